package com.ixviria.android.web;

import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.Shop;
import com.ixviria.android.module.jump.SchemeActivity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.usercenter.distribution.DistributionWebActivity;
import com.ixviria.android.web.bridge.BaseBridgeWebViewAty;
import com.ixviria.android.web.order.WebAty;
import com.vv.commonkit.jsbridge.VovaBridgeWebView;
import com.vv.commonkit.login.ui.LoginRegisterActivity;
import com.vv.commonkit.share.VovaShareDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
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

    /** The order page asks the app to confirm receipt: the app's dialog reads its question, OK and Cancel, and its OK answers the page with code 0. */
    @Test
    public void orderPageConfirmReceivedAsksThenAnswersThePage() throws Exception {
        WebAty page = Robolectric.buildActivity(WebAty.class, new Intent().putExtra("url", base + "/account/order")).setup().get();
        idle();
        ShadowWebView web = shadowOf(webView(page));
        Object bridge = web.getJavascriptInterface("TXWebKitJavascriptBridge");
        bridge.getClass().getMethod("callHandler", String.class, String.class, Object.class).invoke(bridge, "orderConfirmReceived", "{}", null);
        idle();
        com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog ask = Shop.fragment(page.getSupportFragmentManager(), com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog.class);
        assertNotNull(ask);
        assertEquals(java.util.List.of("Have you received the goods of this order?", "OK", "Cancel"), java.util.List.of(ask.getMBinding().tvDialogContent.getText().toString(),
                ask.getMBinding().tvDialogPositive.getText().toString(), ask.getMBinding().tvDialogNegative.getText().toString()));
        Shop.tap(ask.getDialog().getWindow().getDecorView(), ask.getMBinding().tvDialogPositive);
        idle();
        assertEquals("window.TXWebKitJavascriptBridge.webCallbacks.orderConfirmReceivedCallback({code:0})", web.getLastEvaluatedJavascript());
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

    /** The page a running app opens for the app link (the main screen starts it). */
    private static Intent fromAppLink(String link) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) { }
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        idle();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull(page);
        return page;
    }

    /** The page's script: window.VovaBridge.callHandler(name, params, callbackId). */
    private static void callHandler(BaseBridgeWebViewAty<?> page, String name, String params) {
        VovaBridgeWebView bridge = (VovaBridgeWebView) shadowOf(page.getBridgeWebView()).getJavascriptInterface("VovaBridge");
        bridge.callHandler(name, params, "cb1");
        idle();
    }

    private static final String SHARE = "{\"shareTitle\":\"Join me\",\"shareUrl\":\"%s/share\",\"shareChannels\":[],"
            + "\"shareCode\":{\"origin\":\"%s\",\"id\":\"7\"}}";

    @Test
    public void freeBuyPageBridgeToastsAsksAGuestToLogInAndShares() throws Exception {
        Intent open = fromAppLink("vovalink://freebies_homepage");
        assertEquals(FreeBuyJsBridgeWebAty.class.getName(), open.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        FreeBuyJsBridgeWebAty page = Robolectric.buildActivity(FreeBuyJsBridgeWebAty.class, open).setup().get();
        idle();

        callHandler(page, "toast", "{\"msg\":\"Invited 2 friends\"}");
        assertEquals("Invited 2 friends", ShadowToast.getTextOfLatestToast());

        callHandler(page, "goLogin", "{\"loginType\":\"0\",\"source\":\"freebies\"}");
        Intent login = Shop.nextStarted(page);
        assertNotNull(login);
        assertEquals(LoginRegisterActivity.class.getName(), login.getComponent().getClassName());

        callHandler(page, "share", String.format(SHARE, base, "free_sale"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof VovaShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void affiliatePageShareSendsTheShareReward() throws Exception {
        Shop.signIn("affiliate@example.com");
        Intent open = fromAppLink("vovalink://distribution_olduser");
        DistributionWebActivity page = Robolectric.buildActivity(DistributionWebActivity.class, open).setup().get();
        idle();
        assertEquals(1, Shop.call("GET", "/v1/activity/distribution/sharingEarnMoneyChance").get("today_earn_money_chance").getAsInt());

        callHandler(page, "share", String.format(SHARE, base, "distribution"));
        VovaShareDialog dialog = (VovaShareDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView common = dialog.findViewById(com.vv.commonkit.R.id.rcv_share_platfrom_common);
        common.getChildAt(0).performClick();
        // the link is asked for, shared, and the reward of the day's chance asked for
        assertTrue(Shop.await(() -> {
            try {
                return Shop.call("GET", "/v1/activity/distribution/sharingEarnMoneyChance").get("today_earn_money_chance").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        assertFalse(dialog.isShowing());
    }
}
