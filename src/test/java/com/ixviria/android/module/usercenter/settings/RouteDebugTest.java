package com.ixviria.android.module.usercenter.settings;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.vv.commonkit.login.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteDebugTest {
    @Test
    public void route() throws Exception {
        Shop.start();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
        Shop.idle();
        for (String path : new String[]{"/activity/currency", "/activity/language", "/activity/profile"}) {
            long t = System.currentTimeMillis();
            unnamed.ArouterNavigator.navigateUri(settings, android.net.Uri.parse(path), null, -1, new NavCallback() {
                public void onFound(Postcard p) { System.out.println("DBG found " + path + " " + Thread.currentThread().getName()); }
                public void onLost(Postcard p) { System.out.println("DBG lost " + path); }
                public void onArrival(Postcard p) { System.out.println("DBG arrival " + path + " " + (System.currentTimeMillis() - t)); }
                public void onInterrupt(Postcard p) { System.out.println("DBG interrupt " + path + " " + (System.currentTimeMillis() - t)); }
            }, 0, 0);
            Intent next = Shop.nextStarted(settings);
            System.out.println("DBG next " + path + " " + next + " after " + (System.currentTimeMillis() - t));
        }
    }
}
