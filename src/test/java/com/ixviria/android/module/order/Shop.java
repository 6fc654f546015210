package com.ixviria.android.module.order;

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
import unnamed.UserSession;

/** Test set-up for the order, review and address tests: the shop stand-in, a signed-in buyer, orders. */
public final class Shop {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;

    private Shop() {
    }

    public static void start() throws Exception {
        int port = ShopServer.start(0);
        base = "http://127.0.0.1:" + port;
        System.setProperty("shop.api.protocol", "http://");
        System.setProperty("shop.api.host", "127.0.0.1:" + port);
    }

    /** Calls the shop as the signed-in buyer; returns its "data", failing on a non-zero code. */
    public static JsonObject call(String method, String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        if (UserSession.INSTANCE.getAccessToken() != null) body.add("token", UserSession.INSTANCE.getAccessToken());
        Request.Builder req = new Request.Builder();
        if ("GET".equals(method)) {
            StringBuilder q = new StringBuilder(base + path + "?token=" + UserSession.INSTANCE.getAccessToken());
            for (int i = 0; i < form.length; i += 2) q.append('&').append(form[i]).append('=').append(form[i + 1]);
            req.url(q.toString());
        } else {
            req.url(base + path).post(body.build());
        }
        try (Response r = HTTP.newCall(req.build()).execute()) {
            JsonObject o = new Gson().fromJson(r.body().string(), JsonObject.class);
            if (o.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + o.get("msg"));
            return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        }
    }

    /** Registers a new buyer and signs the app in through its session store. */
    public static void signIn(String email) throws Exception {
        JsonObject data = call("POST", "/v1/login", "username", email, "password", "secret1", "is_register", "1");
        Authentication auth = new Gson().fromJson(data, Authentication.class);
        UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), email, auth, false);
    }

    /** A default address in the United States. */
    public static String addAddress() throws Exception {
        return call("POST", "/v1/addAddress", "first_name", "Ann", "last_name", "Lee", "tel", "2135550100", "country", "US",
                "province", "California", "city", "Los Angeles", "address", "1 Main St", "zipcode", "90001")
                .get("address_id").getAsString();
    }

    /** An order of one goods paid by cash on delivery (so it is processing); returns its order_sn. */
    public static String order(String sku) throws Exception {
        return call("POST", "/v1/createOrder", "sku_id", sku, "goods_number", "1", "payment_id", "220")
                .getAsJsonObject("payment_info").get("order_sn").getAsString();
    }

    public static void ship(String orderSn) throws Exception {
        call("POST", "/admin/ship", "order_sn", orderSn);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast, to tell why a step did not happen. */
    public static String toast() {
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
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
