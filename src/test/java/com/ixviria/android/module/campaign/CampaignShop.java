package com.ixviria.android.module.campaign;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vv.commonkit.bean.Authentication;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;
import unnamed.UserSession;

/** Set-up for the campaign tests: the shop stand-in and a signed-in buyer. */
public final class CampaignShop {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;

    private CampaignShop() {
    }

    public static void start() throws Exception {
        int port = ShopServer.start(0);
        base = "http://127.0.0.1:" + port;
        System.setProperty("shop.api.protocol", "http://");
        System.setProperty("shop.api.host", "127.0.0.1:" + port);
    }

    /** Registers a new buyer and signs the app in through its session store. */
    public static void signIn(String email) throws Exception {
        Request req = new Request.Builder().url(base + "/v1/login").post(new FormBody.Builder()
                .add("username", email).add("password", "secret1").add("is_register", "1").build()).build();
        try (Response r = HTTP.newCall(req).execute()) {
            JsonObject data = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data");
            Authentication auth = new Gson().fromJson(data, Authentication.class);
            UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), email, auth, false);
        }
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
            FormBody.Builder body = new FormBody.Builder().add("token", token);
            for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
            req.url(base + path).post(body.build());
        }
        try (Response r = HTTP.newCall(req.build()).execute()) {
            JsonObject o = new Gson().fromJson(r.body().string(), JsonObject.class);
            if (o.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + o.get("msg"));
            return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until cond holds or ~5 s pass. */
    public static boolean await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return cond.getAsBoolean();
    }

    /** The shown fragment of the type, or null. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
