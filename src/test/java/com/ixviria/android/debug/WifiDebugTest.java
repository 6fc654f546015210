package com.ixviria.android.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixviria.android.Shop;
import com.vv.debugtool.R;
import com.vv.debugtool.aop.api.ui.activity.WifiDebugActivity;
import com.vv.debugtool.server.CoreService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import unnamed.AbTestManager;

/** Job 36: the Wi-Fi debug page starts the debug server, shows the address it answers on, and its API answers from the app. */
@RunWith(RobolectricTestRunner.class)
public class WifiDebugTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void onWifi(boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(wifi ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The debug API's answer to one request (a form body for POST). */
    private static String debugApi(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:5555" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Accept", "application/json");
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The debug server's start among the services the app started (the SDKs start theirs too), or null. */
    private static Intent coreServiceStart() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && CoreService.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void onWifiTheDebugServerStartsAndItsAddressIsShown() throws Exception {
        Shop.start();
        onWifi(true);
        WifiDebugActivity page = Robolectric.buildActivity(WifiDebugActivity.class).setup().get();
        Intent start = coreServiceStart();
        assertEquals(CoreService.class.getName(), start.getComponent().getClassName());
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class, start).create().startCommand(0, 1);
        TextView url = page.findViewById(R.id.webUrl);
        for (int i = 0; i < 100 && !url.getText().toString().endsWith(":5555"); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(url.getText().toString(), url.getText().toString().matches("http://.+:5555"));
        // The server starts on its own thread: it answers once it is up.
        int code = -1;
        for (int i = 0; i < 100 && code < 0; i++) {
            try {
                code = ((HttpURLConnection) new URL("http://127.0.0.1:5555/").openConnection()).getResponseCode();
            } catch (java.io.IOException notYet) {
                Thread.sleep(50);
                idle();
            }
        }
        assertTrue(code > 0);

        // The debug page's routes answer from the app: its API settings, and an A/B override it sets.
        JsonObject config = JsonParser.parseString(debugApi("GET", "/api/getAppConfigInfo", null)).getAsJsonObject();
        assertEquals(0, config.get("code").getAsInt());
        assertEquals(System.getProperty("shop.api.host"), config.getAsJsonObject("data").get("host").getAsString());
        AbTestManager.INSTANCE.setDebugTest("ab_9332_pay_now", "a");
        debugApi("POST", "/api/setABTest", "type=firebase&ab_key=ab_9332_pay_now&ab_value=b");
        assertEquals(true, AbTestManager.INSTANCE.getPayNowTest());
        // The API log answers (no error) before any log has been kept.
        assertEquals(0, JsonParser.parseString(debugApi("GET", "/api/getHttpsRequests", null)).getAsJsonObject().get("code").getAsInt());
        // A required parameter left out is refused.
        assertEquals(400, ((HttpURLConnection) new URL("http://127.0.0.1:5555/api/clearHistory").openConnection()).getResponseCode());
        service.destroy();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void withoutWifiNoServerStarts() {
        onWifi(false);
        WifiDebugActivity page = Robolectric.buildActivity(WifiDebugActivity.class).setup().get();
        assertEquals(null, coreServiceStart());
        assertEquals(View.VISIBLE, page.findViewById(R.id.wifiFailed).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.webUrl).getVisibility());
        // its back takes a tap where it shows and closes the page
        Shop.tap(page, page.findViewById(R.id.goBack));
        Shop.idle();
        assertTrue(page.isFinishing());
    }
}
