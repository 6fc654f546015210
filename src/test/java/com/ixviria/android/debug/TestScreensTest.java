/*
 * Runs two flows against the shop backend, which Shop.start launches once for the class. The first
 * asks the router's test-H5 entry to start from a support page, launches the recorded intent, and
 * checks the page title and the bundled asset loaded in its WebView. It then invokes a bridge
 * handler and expects the payment success page to start. The second arranges server state so that
 * a cart line exceeds stock, then checks that checkout forwards to the storage checker. The
 * checker must list the short goods and close from its back button.
 */
package com.ixviria.android.debug;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixviria.android.Shop;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.checkoutv2.storage.StorageCheckerActivity;
import com.ixviria.android.module.payresult.success.PaySuccessActivity;
import com.ixviria.android.module.test.TestFunctionActivity;
import com.ixviria.android.module.usercenter.support.SupportActivity;
import com.vv.bodylib.vbody.base.BodyApplication;
import com.vv.commonkit.bean.Authentication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 36: the H5 test page opens through the router's debug entry; the storage checker opens from a checkout short of stock. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void theRoutersTestEntryOpensTheH5TestPageWhoseBridgeReachesTheApp() throws Exception {
        SupportActivity from = Robolectric.buildActivity(SupportActivity.class, new Intent()).setup().get();
        // The router only records the start on the shadow activity, and getNextStartedActivity
        // pops that intent.
        BodyApplication.getRouterService().goToTestH5Activity(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(TestFunctionActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch the recorded intent, so the page is built from it here.
        TestFunctionActivity page = Robolectric.buildActivity(TestFunctionActivity.class, next).setup().get();
        idle();
        assertEquals("H5自测功能", String.valueOf(page.getSupportActionBar().getTitle()));
        assertEquals("file:///android_asset/bridge_test.html", shadowOf(page.mBinding.webView).getLastLoadedUrl());
        // The page's boleto button: the bridge opens the payment result.
        page.mBinding.webView.callHandler("boletoPaySuccess", "{}", "1");
        // The handler's start may be posted to the main looper, so it is drained before the
        // started intent is read.
        idle();
        Intent result = shadowOf(page).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aCheckoutShortOfStockOpensTheStorageCheckerWithTheShortGoods() throws Exception {
        // Another buyer takes one of the two mugs left after this buyer put both in the cart.
        Shop.signIn("short@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1006-BLACK", "goods_number", "2");
        // The second user gets its own token, and its own address is added through callAs before
        // it orders.
        Authentication other = Shop.register("other@example.com");
        Shop.callAs(other.getAccess_token(), "POST", "/v1/addAddress", "first_name", "Bo", "last_name", "Li", "tel", "2135550101",
                "country", "US", "province", "California", "city", "Los Angeles", "address", "2 Main St", "zipcode", "90001");
        // This order takes one unit while the first buyer's cart still holds two, so checkout
        // finds the line short.
        Shop.callAs(other.getAccess_token(), "POST", "/v1/createOrder", "sku_id", "1006-BLACK", "goods_number", "1", "payment_id", "220");

        // Gives the intent the cart tab would start for checkout, with the signed-in buyer's cart.
        Intent checkout = Shop.checkoutFromCartTab();
        CheckoutV2Activity co = Robolectric.buildActivity(CheckoutV2Activity.class, checkout).setup().get();
        Intent next = Shop.nextStarted(co);
        // On failure the message carries the latest toast, which shows why checkout did not
        // forward.
        assertNotNull("toast: " + Shop.toast(), next);
        assertEquals(StorageCheckerActivity.class.getName(), next.getComponent().getClassName());
        // Checkout finishes itself when it hands off to the checker.
        assertTrue(co.isFinishing());

        StorageCheckerActivity checker = Robolectric.buildActivity(StorageCheckerActivity.class, next).setup().get();
        idle();
        Shop.layout(checker);
        StringBuilder shown = new StringBuilder();
        // Text from every TextView in the list is joined, so the goods name matches wherever it
        // sits in a row.
        for (TextView t : Shop.views(checker.mBinding.rvInvalidOrderGoods, TextView.class)) shown.append(t.getText()).append('\n');
        assertTrue(shown.toString(), shown.toString().contains("Ceramic Mug"));
        // its back shows its arrow and its word at the top, and a finger on it closes the checker
        android.graphics.Rect back = Shop.on(checker.mBinding.backButton), arrow = Shop.on(checker.mBinding.appCompatImageView2);
        assertTrue(checker.mBinding.appCompatImageView2.isShown() && arrow.height() > 0 && back.contains(arrow));
        assertTrue(checker.mBinding.backButton.getText().length() > 0 && back.top < Shop.on(checker.mBinding.rvInvalidOrderGoods).top);
        Shop.tap(checker, checker.mBinding.backButton);
        // Finishing can follow the tap's queued events, so await polls isFinishing instead of
        // reading it once.
        assertTrue(await(checker::isFinishing));
    }
}
