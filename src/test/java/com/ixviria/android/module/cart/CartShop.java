package com.ixviria.android.module.cart;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vv.commonkit.bean.Authentication;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;
import unnamed.PreferenceStore2;
import unnamed.UserSession;

/** Set-up for the cart, checkout and payment tests: the shop stand-in and a signed-in buyer. */
public final class CartShop {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;

    private CartShop() {
    }

    public static void start() throws Exception {
        int port = ShopServer.start(0);
        base = "http://127.0.0.1:" + port;
        System.setProperty("shop.api.protocol", "http://");
        System.setProperty("shop.api.host", "127.0.0.1:" + port);
    }

    /** Calls the shop as the signed-in buyer; returns its "data", failing on a non-zero code. */
    public static JsonObject call(String method, String path, String... form) throws Exception {
        String token = UserSession.INSTANCE.getAccessToken();
        Request.Builder req = new Request.Builder();
        if ("GET".equals(method)) {
            StringBuilder q = new StringBuilder(base + path + "?token=" + token);
            for (int i = 0; i < form.length; i += 2) q.append('&').append(form[i]).append('=').append(form[i + 1]);
            req.url(q.toString());
        } else {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
            if (token != null) body.add("token", token);
            req.url(base + path).post(body.build());
        }
        try (Response r = HTTP.newCall(req.build()).execute()) {
            JsonObject o = new Gson().fromJson(r.body().string(), JsonObject.class);
            if (o.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + o.get("msg"));
            return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        }
    }

    /** Registers a new buyer and signs the app in through its session store (a returning install). */
    public static void signIn(String email) throws Exception {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        JsonObject data = call("POST", "/v1/login", "username", email, "password", "secret1", "is_register", "1");
        Authentication auth = new Gson().fromJson(data, Authentication.class);
        UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), email, auth, false);
    }

    /** Runs the main looper's due work, with the clock moved on so posted frames and delays run too. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Idles the main looper until cond holds or ~5 s pass. */
    public static boolean await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return cond.getAsBoolean();
    }
}
