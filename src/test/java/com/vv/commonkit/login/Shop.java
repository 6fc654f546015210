package com.vv.commonkit.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vv.commonkit.bean.Authentication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;
import unnamed.Md5Utils;
import unnamed.UserSession;

/** The shop stand-in for the account tests, and what a test reads back from it over HTTP. */
public final class Shop {
    private static String base;

    public static void start() throws Exception {
        int port = ShopServer.start(0);
        System.setProperty("shop.api.protocol", "http://");
        System.setProperty("shop.api.host", "127.0.0.1:" + port);
        base = "http://127.0.0.1:" + port;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or about 5 s pass. */
    public static boolean await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return cond.getAsBoolean();
    }

    /** The next activity the given one starts; ARouter starts it after its interceptors, off the main thread. */
    public static android.content.Intent nextStarted(android.app.Activity from) throws InterruptedException {
        android.content.Intent next = null;
        // the first route waits for ARouter's interceptors to be set up
        for (int i = 0; i < 300 && next == null; i++) {
            idle();
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        return next;
    }

    /** One call to the stand-in; answers its JSON object (code, msg, data). */
    public static JsonObject call(String method, String path, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (q.length() > 0) q.append('&');
            q.append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        boolean get = method.equals("GET");
        HttpURLConnection c = (HttpURLConnection) new URL(base + (path.startsWith("/v") ? "/en" : "") + path + (get ? "?" + q : "")).openConnection();
        c.setRequestMethod(method);
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(q.toString().getBytes("UTF-8"));
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            in.transferTo(buf);
        }
        return new Gson().fromJson(buf.toString("UTF-8"), JsonObject.class);
    }

    /** Registers the e-mail at the stand-in as the app does (md5 password) and answers its session. */
    public static Authentication register(String email, String password) throws Exception {
        JsonObject r = call("POST", "/v3/authentications", "username", email, "password", Md5Utils.md5(password),
                "is_login_before_register_by_email", "1");
        return new Gson().fromJson(r.get("data"), Authentication.class);
    }

    /** Registers the e-mail and keeps the session in the app's session store, as a log-in does. */
    public static Authentication logIn(String email, String password) throws Exception {
        Authentication auth = register(email, password);
        UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), email, auth, false);
        return auth;
    }
}
