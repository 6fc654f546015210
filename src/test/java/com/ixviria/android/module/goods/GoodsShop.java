package com.ixviria.android.module.goods;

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

/** Set-up for the goods, favourites and preview tests: the shop stand-in and a signed-in buyer. */
public final class GoodsShop {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;

    private GoodsShop() {
    }

    public static void start() throws Exception {
        int port = ShopServer.start(0);
        base = "http://127.0.0.1:" + port;
        System.setProperty("shop.api.protocol", "http://");
        System.setProperty("shop.api.host", "127.0.0.1:" + port);
    }

    /** Calls the shop as the signed-in buyer; answers the whole JSON reply (code, msg, data). */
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
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /** Registers a new buyer and signs the app in through its session store (a returning install). */
    public static void signIn(String email) throws Exception {
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        JsonObject data = call("POST", "/en/v1/login", "username", email, "password", "secret1", "is_register", "1").getAsJsonObject("data");
        Authentication auth = new Gson().fromJson(data, Authentication.class);
        UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), email, auth, false);
    }

    /** A buyer who ordered, received and reviewed the goods (a SKU of it); answers the review's comment id. */
    public static String review(String email, String sku, String virtualGoodsId, int rating, String text) throws Exception {
        signIn(email);
        call("POST", "/en/v1/addAddress", "first_name", "Ann", "last_name", "Lee", "tel", "2135550100", "country", "US",
                "province", "California", "city", "Los Angeles", "address", "1 Main St", "zipcode", "90001");
        String sn = call("POST", "/en/v1/createOrder", "sku_id", sku, "goods_number", "1", "payment_id", "220")
                .getAsJsonObject("data").getAsJsonObject("payment_info").get("order_sn").getAsString();
        call("POST", "/admin/ship", "order_sn", sn);
        call("POST", "/en/v1/confirmReceipt", "order_sn", sn);
        return call("POST", "/en/v1/writeReview", "order_sn", sn, "virtual_goods_id", virtualGoodsId,
                "rating", String.valueOf(rating), "comment", text).getAsJsonObject("data").get("comment_id").getAsString();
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

    /** Every view of the given type under root, depth first. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(find(g.getChildAt(i), type));
        }
        return out;
    }
}
