/*
 * Opens the home for a newly signed-in shopper and checks which campaign popup shows: the guide
 * gift, the red pack or the new-user goods. Which one appears depends on the coupons and popup
 * states each test sets first through Shop.call. The static main holds the home that openHome last
 * built, and opened reads that home's next started activity. coupons lists the signed-in user's
 * coupon codes from the backend. Taps go through Shop.tap on a dialog's window decor view, so they
 * land where the view shows.
 */
package com.ixviria.android.module.campaign;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.ixviria.android.Shop;
import com.ixviria.android.base.manager.DyHostConfigManager;
import com.ixviria.android.databinding.DialogGuideGiftBinding;
import com.ixviria.android.databinding.DialogGuideGiftBindingImpl;
import com.ixviria.android.databinding.DialogNewUser7dayBinding;
import com.ixviria.android.databinding.DialogRedpackLayoutBinding;
import com.ixviria.android.databinding.DialogRedpackLayoutBindingImpl;
import com.ixviria.android.databinding.IncludeTimerLayoutCardBlackBindingImpl;
import com.ixviria.android.model.IndexPopupData;
import com.ixviria.android.model.bean.PopupCoupon;
import com.ixviria.android.module.guidegift.GuideGiftDialog;
import com.ixviria.android.module.plistcard.GoodsTemplateV2Activity;
import com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsActivity;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.newuser.NewUser7DayDialog;
import com.ixviria.android.module.redPack.RedPackDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 26: the home's popups for a new shopper: the guide gift, the red pack and the new-user goods. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * Shared by openHome and opened. Each openHome replaces it, so opened reports on the home
     * built by the same test.
     */
    private static MainActivity main;

    private static FragmentManager openHome() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Lets the home's startup work posted to the main looper run before its fragment manager
        // is handed back.
        Shop.idle();
        return main.getSupportFragmentManager();
    }

    /** The page the home's last link opened: its route's activity with its extras. */
    private static Intent opened() throws InterruptedException {
        Intent next = Shop.nextStarted(main);
        // Fails the test at once when the tap started nothing, rather than later on a null intent.
        assertTrue(next != null);
        return next;
    }

    private static List<String> coupons() throws Exception {
        List<String> codes = new ArrayList<>();
        // Codes come back in the order of the backend's user_coupons array, which the list
        // assertions depend on.
        for (JsonElement c : Shop.call("GET", "/v1/getCouponsInfo").getAsJsonArray("user_coupons")) {
            codes.add(c.getAsJsonObject().get("coupon_code").getAsString());
        }
        return codes;
    }

    @Test
    public void guideGiftClaimsItsCouponAndShowsIt() throws Exception {
        Shop.signIn("guide@example.com");
        FragmentManager fm = openHome();
        // The popup is added after the home's data arrives, so the test waits for it.
        assertTrue(await(() -> fragment(fm, GuideGiftDialog.class) != null));
        GuideGiftDialog dialog = fragment(fm, GuideGiftDialog.class);
        DialogGuideGiftBinding b = dialog.getMBinding();
        assertTrue(await(() -> "$20".contentEquals(b.actionText.getText())));
        assertEquals("A gift for your first order", b.titleText.getText().toString());
        // Once the gift has shown, the user holds both WELCOME5 and BIG20. BIG20 is the gift's
        // coupon, as the page opened below confirms.
        assertEquals(List.of("WELCOME5", "BIG20"), coupons());

        // the dialog takes no back: its close, tapped where it shows, closes it and opens nothing
        IndexPopupData gift = dialog.requireArguments().getParcelable("guide_gift_bean");
        Shop.tap(dialog.getDialog().getWindow().getDecorView(), ((DialogGuideGiftBindingImpl) b).closeImage);
        assertTrue(await(() -> !dialog.isAdded()));
        // Closing the gift must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // shown again, its "Shop now", tapped where its words show, opens the gift coupon's page
        GuideGiftDialog again = GuideGiftDialog.Companion.newInstance(gift);
        // Shown on the same fragment manager, whose back stack the first dialog has already left.
        again.replaceAndShow(fm);
        Shop.idle();
        assertEquals("Shop now", again.getMBinding().buttonText.getText().toString());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(again.getDialog().getWindow().getDecorView(), again.getMBinding().buttonText);
        assertTrue(await(() -> !again.isAdded()));
        Intent page = opened();
        assertEquals(CouponGoodsActivity.class.getName(), page.getComponent().getClassName());
        // The coupon page is opened for the gift's coupon, BIG20.
        assertEquals("BIG20", page.getStringExtra("coupon_config_id"));
    }

    @Test
    public void redPackShowsTheWelcomeCouponAndShopNowClosesIt() throws Exception {
        Shop.signIn("redpack@example.com");
        // With BIG20 already claimed, this home shows the red pack rather than the guide gift.
        Shop.call("POST", "/v1/obtainCoupon", "coupon_code", "BIG20");      // the guide gift, taken on another device
        Thread splash = new Thread(DyHostConfigManager.INSTANCE::loadDynamicHostConfig);   // as the splash screen starts it
        splash.start();
        // The host config load runs on its own thread, as the splash would run it. The home opens
        // only once it ends or 10 seconds have passed.
        splash.join(10000);
        FragmentManager fm = openHome();
        assertTrue(await(() -> fragment(fm, RedPackDialog.class) != null));
        RedPackDialog dialog = fragment(fm, RedPackDialog.class);
        DialogRedpackLayoutBinding b = dialog.getMBinding();
        assertTrue(await(() -> "$5.00".contentEquals(b.titleText.getText())));     // the amount with its currency
        assertEquals("Orders over $30.00", b.summaryText.getText().toString());
        // its countdown after "Ends in": dark digits on the white dialog, hours, minutes and seconds parted by ":"
        IncludeTimerLayoutCardBlackBindingImpl timer = (IncludeTimerLayoutCardBlackBindingImpl) b.timerBinding;
        // Checks that the digits are not white, so they stay visible on the white dialog.
        assertNotEquals(android.graphics.Color.WHITE, timer.hourFirstText.textColor);
        // The fourth child of the timer's row must be the ":" separator.
        assertEquals(":", ((TextView) timer.rootLayout.getChildAt(3)).getText().toString());

        // its "Shop now", tapped where its words show, opens the welcome coupon's page
        TextView shopNow = ((DialogRedpackLayoutBindingImpl) b).mboundView11;
        assertEquals("Shop now", shopNow.getText().toString());
        PopupCoupon coupon = dialog.requireArguments().getParcelable("popup_coupon");
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(dialog.getDialog().getWindow().getDecorView(), shopNow);
        assertTrue(await(() -> !dialog.isAdded()));
        Intent page = opened();
        assertEquals(CouponGoodsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("WELCOME5", page.getStringExtra("coupon_config_id"));
        // After Shop now, the backend no longer returns the popup coupon, so the red pack is not
        // offered again.
        assertFalse(Shop.call("GET", "/v1/getPopupCoupon").has("popup"));
        // shown again, its close, tapped where it shows, closes it
        RedPackDialog again = RedPackDialog.Companion.newInstance(coupon, 1, null);
        again.replaceAndShow(fm);
        Shop.idle();
        Shop.tap(again.getDialog().getWindow().getDecorView(), again.getMBinding().closeButton);
        assertTrue(await(() -> !again.isAdded()));
    }

    @Test
    public void newUserGoodsShowOnceWithTheirPictures() throws Exception {
        Shop.signIn("newuser@example.com");
        Shop.call("POST", "/v1/obtainCoupon", "coupon_code", "BIG20");
        // Marking popup 1 as closed, on top of the claimed BIG20, leaves the new-user goods as the
        // popup the home shows.
        Shop.call("POST", "/v1/updatePopCouponStatus", "popupId", "1");     // the red pack closed earlier
        FragmentManager fm = openHome();
        assertTrue(await(() -> fragment(fm, NewUser7DayDialog.class) != null));
        NewUser7DayDialog dialog = fragment(fm, NewUser7DayDialog.class);
        DialogNewUser7dayBinding b = dialog.getMBinding();
        assertEquals(3, b.rvDialogImage.getAdapter().getItemCount());
        // its countdown reads as one time on one line: hours, minutes and seconds parted by ":"
        Shop.layout(dialog.getDialog().getWindow().getDecorView());
        // A shared top edge plus a left-to-right order without overlap means the three parts sit
        // on one line.
        assertTrue(Shop.on(b.hourText).top == Shop.on(b.secondText).top
                && Shop.on(b.hourText).right <= Shop.on(b.minuteText).left && Shop.on(b.minuteText).right <= Shop.on(b.secondText).left);
        assertEquals(":", ((TextView) ((android.view.ViewGroup) b.hourText.getParent()).getChildAt(1)).getText().toString());

        // performClick skips the on-screen tap path that the other dialogs use.
        b.backgroundImage.performClick();                                   // the offer opens its goods
        assertTrue(await(() -> !dialog.isAdded()));
        Intent page = opened();
        assertEquals(GoodsTemplateV2Activity.class.getName(), page.getComponent().getClassName());
        // The goods page gets the offer's goods ids joined by commas, three of them, matching the
        // three pictures.
        assertEquals(3, page.getStringExtra("virtual_goods_ids").split(",").length);
        // After the offer is opened, the homepage popup endpoint has no popup left, so the dialog
        // shows once.
        assertFalse(Shop.call("GET", "/v1/popupPop", "pageCode", "homepage").has("popup"));
    }
}
