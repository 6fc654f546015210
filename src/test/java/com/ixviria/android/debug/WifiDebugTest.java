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

/** Job 36: the Wi-Fi debug page starts the debug server and shows the address it answers on. */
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

    @Test
    public void onWifiTheDebugServerStartsAndItsAddressIsShown() throws Exception {
        onWifi(true);
        WifiDebugActivity page = Robolectric.buildActivity(WifiDebugActivity.class).setup().get();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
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
        service.destroy();
    }

    @Test
    public void withoutWifiNoServerStarts() {
        onWifi(false);
        WifiDebugActivity page = Robolectric.buildActivity(WifiDebugActivity.class).setup().get();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(View.VISIBLE, page.findViewById(R.id.wifiFailed).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.webUrl).getVisibility());
    }
}
