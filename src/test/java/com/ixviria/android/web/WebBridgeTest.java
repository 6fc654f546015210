package com.ixviria.android.web;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.ixviria.android.Shop;
import com.ixviria.android.web.order.WebAty;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;


/** Job 30: the order web page loads its address, and the page's JS bridge calls reach the app. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private static String base;

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
        base = "http://" + System.getProperty("shop.api.host");
    }

    private static WebView webView(Activity a) {
        return a.findViewById(com.ixviria.android.R.id.webview);
    }

    @Test
    public void paymentPageLoadsAndItsSuccessCallClosesItWithTheResult() throws Exception {
        String url = base + "/checkout/pay?order_sn=A100";
        Intent open = new Intent().putExtra("url", url).putExtra("order_sn", "A100").putExtra("title", "Pay");
        WebAty page = Robolectric.buildActivity(WebAty.class, open).setup().get();
        idle();
        ShadowWebView web = shadowOf(webView(page));
        assertEquals(url, web.getLastLoadedUrl());

        Object bridge = web.getJavascriptInterface("TXWebKitJavascriptBridge");
        bridge.getClass().getMethod("callHandler", String.class, String.class)
                .invoke(bridge, "paypalSuccess", "{\"order_sn\":\"A100\"}");
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().hasExtra("payment_info"));
    }

    @Test
    public void linksInsideThePageFollowTheOrderRules() {
        WebAty page = Robolectric.buildActivity(WebAty.class, new Intent().putExtra("url", base + "/pay")).setup().get();
        idle();
        WebView wv = webView(page);
        ShadowWebView web = shadowOf(wv);
        // Another shop page loads inside the same view.
        web.getWebViewClient().shouldOverrideUrlLoading(wv, base + "/help");
        idle();
        assertEquals(base + "/help", web.getLastLoadedUrl());
        assertFalse(page.isFinishing());
        // The order-list address closes the page with result 1.
        web.getWebViewClient().shouldOverrideUrlLoading(wv, base + "/account/orders.php");
        assertTrue(page.isFinishing());
        assertEquals(1, shadowOf(page).getResultCode());
    }
}
