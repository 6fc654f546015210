package com.ixviria.android.module.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vv.commonkit.bean.Authentication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;
import unnamed.PreferenceStore2;
import unnamed.UserSession;

/** Set-up for the member tests (coupons, wallet, affiliate, flash sale, survey): the shop stand-in and a signed-in account. */
public final class MemberShop {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;

    private MemberShop() {
    }

    /**
     * Starts the stand-in with fresh state; on the port of an earlier start where there was one, since
     * the app's RetrofitManager keeps each service with the base URL it was first built on.
     */
    public static void start() throws Exception {
        String host = System.getProperty("shop.api.host");
        int port = ShopServer.start(host == null ? 0 : Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
        base = "http://127.0.0.1:" + port;
        System.setProperty("shop.api.protocol", "http://");
        System.setProperty("shop.api.host", "127.0.0.1:" + port);
    }

    /** Calls the shop with the given token (another client, or the app's account); returns "data" or fails. */
    public static JsonObject call(String token, String method, String path, String... form) throws Exception {
        Request.Builder req = new Request.Builder();
        if ("GET".equals(method)) {
            StringBuilder q = new StringBuilder(base + "/en" + path + "?token=" + token);
            for (int i = 0; i < form.length; i += 2) q.append('&').append(form[i]).append('=').append(form[i + 1]);
            req.url(q.toString());
        } else {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
            if (token != null) body.add("token", token);
            req.url(base + "/en" + path).post(body.build());
        }
        try (Response r = HTTP.newCall(req.build()).execute()) {
            JsonObject o = new Gson().fromJson(r.body().string(), JsonObject.class);
            if (o.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + o.get("msg"));
            return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        }
    }

    /** Registers an account at the shop (another device); extra form fields go with it. */
    public static Authentication register(String email, String... extra) throws Exception {
        String[] form = new String[extra.length + 6];
        System.arraycopy(new String[]{"username", email, "password", "secret1", "is_register", "1"}, 0, form, 0, 6);
        System.arraycopy(extra, 0, form, 6, extra.length);
        return new Gson().fromJson(call(null, "POST", "/v1/login", form), Authentication.class);
    }

    /** Registers a new account and signs the app in through its session store (a returning install). */
    public static Authentication signIn(String email, String... extra) throws Exception {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        Authentication auth = register(email, extra);
        UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), email, auth, false);
        return auth;
    }

    public static String token() {
        return UserSession.INSTANCE.getAccessToken();
    }

    /** Runs the main looper's due tasks and a frame's worth of delayed ones (bindings rebind on the next frame). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Idles the main looper until cond holds or ~5 s pass. */
    public static boolean await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return cond.getAsBoolean();
    }

    /** Lays the activity's window out at a phone's size, as a frame does. */
    public static void layout(android.app.Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** Every view under root of the given class. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }
}
