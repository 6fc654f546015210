package com.ixviria.android.module.recently;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixviria.android.model.domain.Goods;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.vv.commonkit.bean.Authentication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;
import unnamed.Md5Utils;
import unnamed.UserSession;

/** Job 10: the goods a user viewed, newest first, and deleting them in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyViewTest {
    private static String base;

    @BeforeClass
    public static void startShop() throws Exception {
        int port = ShopServer.start(0);
        System.setProperty("shop.api.protocol", "http://");
        System.setProperty("shop.api.host", "127.0.0.1:" + port);
        base = "http://127.0.0.1:" + port + "/en";
    }

    /** One call to the shop stand-in; answers its JSON object. */
    private static JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), JsonObject.class);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static List<String> names(RecentlyViewActivity a) {
        List<String> out = new ArrayList<>();
        for (MultiTypeRecyclerItemData r : a.getPresenter().getDataList()) {
            if (r.getMData() instanceof Goods) out.add(((Goods) r.getMData()).getGoods_name());
        }
        return out;
    }

    @Test
    public void viewedGoodsAreListedNewestFirstAndDeleted() throws Exception {
        JsonObject reg = call("POST", "/v3/authentications", "username=rv%40example.com&password="
                + Md5Utils.getStringMd5("secret1") + "&is_login_before_register_by_email=1");
        Authentication auth = new Gson().fromJson(reg.get("data"), Authentication.class);
        UserSession.INSTANCE.updateUserInfo(auth.getAccess_token(), "rv@example.com", auth, false);
        // the user opens two goods (their detail records the view)
        call("GET", "/v1/getGoodsDetailInfo?virtual_goods_id=5001&token=" + auth.getAccess_token(), null);
        Thread.sleep(5);
        call("GET", "/v1/getGoodsDetailInfo?virtual_goods_id=5003&token=" + auth.getAccess_token(), null);

        RecentlyViewActivity page = Robolectric.buildActivity(RecentlyViewActivity.class, new Intent()).setup().get();
        await(() -> names(page).size() == 2);
        assertEquals(List.of("Oxford Shirt", "Summer Dress"), names(page));
        // both were viewed today: one day head above them
        assertEquals(8196, page.getPresenter().getDataList().get(0).getMViewType());

        page.mBinding.titleBarBinding.rightContainer.performClick();
        assertTrue(page.getEnableModule().getKEnableCheck().get());
        page.mBinding.titleLayout.performClick();
        idle();
        assertEquals(2, page.getPresenter().getCheckedCount());
        assertTrue(page.mBinding.tvAllDel.getText().toString().endsWith("(2)"));
        page.mBinding.tvAllDel.performClick();
        await(() -> names(page).isEmpty());
        assertEquals(8195, page.getPresenter().getDataList().get(0).getMViewType());
        assertEquals(0, call("GET", "/v1/getRecentlyViewed?page=0&token=" + auth.getAccess_token(), null)
                .getAsJsonObject("data").getAsJsonArray("recently_viewed").size());
    }
}
