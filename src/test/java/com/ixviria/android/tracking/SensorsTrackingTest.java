package com.ixviria.android.tracking;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixviria.android.Shop;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.vv.bodylib.vbody.utils.PageCodeUtil;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.SensorsTracker;

/** Job 34: Sensors events reach the collector that the tracking setting names. */
@RunWith(RobolectricTestRunner.class)
public class SensorsTrackingTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
        System.setProperty("shop.track.protocol", "http://");
        System.setProperty("shop.track.host", System.getProperty("shop.api.host"));
    }

    private static String collected() throws Exception {
        JsonArray events = Shop.callAs(null, "GET", "/events", "type", "sensors").getAsJsonArray("events");
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < events.size(); i++) all.append(events.get(i).getAsJsonObject().get("data").getAsString()).append('\n');
        return all.toString();
    }

    @Test
    public void anEventGoesToTheCollectorWithItsPageAndTheReferrerPage() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        // A normal permission of the manifest, which a device grants at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        SensorsTracker.INSTANCE.placeholder();
        PageCodeUtil.INSTANCE.getPageCodes().add("homepage");
        PageCodeUtil.INSTANCE.getPageCodes().add("product_detail");
        SensorsTracker.INSTANCE.trackEvent("goods_share", new JSONObject().put("goods_id", "1006"), "product_detail");
        // An event missing its page is dropped.
        SensorsTracker.INSTANCE.trackEvent("no_page", new JSONObject(), null);
        String got = "";
        for (int i = 0; i < 200 && !got.contains("goods_share"); i++) {
            SensorsDataAPI.sharedInstance().flush();
            Thread.sleep(50);
            idle();
            got = collected();
        }
        assertTrue(got, got.contains("\"event\":\"goods_share\""));
        assertTrue(got, got.contains("\"page_code\":\"product_detail\"") && got.contains("\"referrer_page_code\":\"homepage\""));
        assertTrue(got, !got.contains("no_page"));
    }
}
