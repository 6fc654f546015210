package com.ixviria.android.module.campaign;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.ixviria.android.Shop;
import com.ixviria.android.base.manager.DialogRequestManager;
import androidx.databinding.DataBindingUtil;

import com.ixviria.android.databinding.DialogCommonRetainBinding;
import com.ixviria.android.databinding.DialogRetainCouponBinding;
import com.ixviria.android.databinding.ItemCommonRetainDialogUngetCouponBindingImpl;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.main.cart.RetainCouponManager;
import com.ixviria.android.view.VVDialogFragment;
import com.ixviria.android.model.businessobj.RetainCoupon;
import com.ixviria.android.module.commonretain.CommonRetainDialog;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.cartv2.CartActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 26: leaving the cart with goods in it offers the coupons the buyer can still get, once. */
@RunWith(RobolectricTestRunner.class)
public class RetainOfferTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void leavingTheCartOffersCouponsOnceAndTheMainButtonGetsThem() throws Exception {
        Shop.signIn("retain@example.com");
        Shop.call("POST", "/v1/obtainCoupon", "coupon_code", "BIG20");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        // asking for the retain offer does not hand out its coupon: it is still offered below until the buyer takes it
        assertEquals("SAVE10", Shop.call("GET", "/v1/getRetentionCoupon", "type", "0").getAsJsonArray("cart_retention_coupon_list")
                .get(0).getAsJsonObject().get("coupon_code").getAsString());
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();  // the home reads which pages show popups
        Shop.idle();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, new Intent()).setup().get();
        Shop.idle();

        assertTrue(await(() -> DialogRequestManager.Companion.getRetainDialogCache().containsKey("cart")));
        cart.onBackPressed();
        assertTrue(await(() -> fragment(cart.getSupportFragmentManager(), CommonRetainDialog.class) != null));
        CommonRetainDialog dialog = fragment(cart.getSupportFragmentManager(), CommonRetainDialog.class);
        assertFalse(cart.isFinishing());
        List<String> offered = new ArrayList<>();
        for (RetainCoupon c : dialog.getModel().getCoupon_info().getCoupon_list()) offered.add(c.getCoupon_config_id());
        assertEquals(List.of("SAVE10"), offered);
        DialogCommonRetainBinding b = dialog.getMBinding();
        assertEquals(1, b.rvContentList.getAdapter().getItemCount());
        // the offer's count-down under its buttons: its text, then the time left, its tenths after one dot
        assertTrue(await(() -> b.messageText.getText().toString().matches("Offer ends in \\d\\d:\\d\\d:\\d\\d\\.\\d")));
        // laid out, the coupon's row shows, and the main button is a tap area that holds its label
        Shop.layout(dialog.getDialog().getWindow().getDecorView());
        assertEquals(1, b.rvContentList.getChildCount());
        // its least order reads in the shop's currency
        assertEquals("Orders over $0.00", Shop.bindings(b.rvContentList, ItemCommonRetainDialogUngetCouponBindingImpl.class).get(0).limitText.getText().toString());
        assertEquals("Get them", b.mainButton.getText().toString());
        assertTrue(b.mainButton.isShown() && b.tvMainBtn.getHeight() > 1 && b.mainButton.getParent() == b.tvMainBtn);

        b.tvMainBtn.performClick();
        List<String> held = new ArrayList<>();
        assertTrue(await(() -> {
            try {
                held.clear();
                for (JsonElement c : Shop.call("GET", "/v1/getCouponsInfo").getAsJsonArray("user_coupons")) {
                    held.add(c.getAsJsonObject().get("coupon_code").getAsString());
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return held.contains("SAVE10");
        }));
        assertTrue(await(() -> !dialog.isAdded()));

        cart.onBackPressed();                                               // the offer is made once: now back leaves
        Shop.idle();
        assertNull(fragment(cart.getSupportFragmentManager(), CommonRetainDialog.class));
        assertTrue(cart.isFinishing());
    }

    /** Leaving the checkout offers the retention coupon; the buyer holds it only once the dialog's confirm applies it to the checkout. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void leavingTheCheckoutGrantsTheRetentionCouponOnConfirm() throws Exception {
        Shop.signIn("retain-checkout@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        CheckoutV2Activity co = Robolectric.buildActivity(CheckoutV2Activity.class, Shop.checkoutFromCartTab()).setup().get();
        CheckoutV2Fragment f = fragment(co.getSupportFragmentManager(), CheckoutV2Fragment.class);
        assertTrue(await(() -> f.getPresenter().getDetailInfo() != null));

        co.onBackPressed();
        assertTrue(Shop.toast(), await(() -> fragment(co.getSupportFragmentManager(), VVDialogFragment.class) != null));
        VVDialogFragment dialog = fragment(co.getSupportFragmentManager(), VVDialogFragment.class);
        assertFalse(co.isFinishing());
        assertFalse(held().contains("SAVE10"));

        DialogRetainCouponBinding b = DataBindingUtil.getBinding(dialog.requireView());
        // laid out, its confirm and cancel buttons read their labels
        Shop.layout(dialog.getDialog().getWindow().getDecorView());
        assertEquals(co.getString(com.ixviria.android.R.string.confirm), b.confirmButton.getText().toString());
        assertEquals(co.getString(com.ixviria.android.R.string.cancel), b.cancelButton.getText().toString());
        assertTrue(b.confirmButton.isShown() && b.confirmButton.getHeight() > 0 && b.cancelButton.isShown() && b.cancelButton.getHeight() > 0);
        b.confirmButton.performClick();
        assertTrue(await(() -> held().contains("SAVE10")));
        assertTrue(await(() -> RetainCouponManager.getInstance().getRetainCoupon().getMUserCouponbean() != null));
    }

    /** A retention dialog the system rebuilds with the checkout (a rotation) has no view from it: it closes instead of showing empty. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void aRebuiltCheckoutClosesTheRetentionDialogItCannotFill() throws Exception {
        RetainCouponManager.getInstance().reset();                          // as signing out leaves it: no offer made, no coupon held
        Shop.signIn("retain-rotate@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        ActivityController<CheckoutV2Activity> controller = Robolectric.buildActivity(CheckoutV2Activity.class, Shop.checkoutFromCartTab()).setup();
        CheckoutV2Activity co = controller.get();
        assertTrue(await(() -> fragment(co.getSupportFragmentManager(), CheckoutV2Fragment.class).getPresenter().getDetailInfo() != null));
        co.onBackPressed();
        assertTrue(Shop.toast(), await(() -> fragment(co.getSupportFragmentManager(), VVDialogFragment.class) != null));

        CheckoutV2Activity again = controller.recreate().get();
        Shop.idle();
        assertNull(fragment(again.getSupportFragmentManager(), VVDialogFragment.class));
    }

    private static List<String> held() {
        List<String> codes = new ArrayList<>();
        try {
            for (JsonElement c : Shop.call("GET", "/v1/getCouponsInfo").getAsJsonArray("user_coupons")) {
                codes.add(c.getAsJsonObject().get("coupon_code").getAsString());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return codes;
    }
}
