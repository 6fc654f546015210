/*
 * Runs the cart page as an activity of its own under Robolectric, against the shop started once
 * for the class. A signed-in buyer gets one cart line by a direct shop call before the page is
 * built. The test then waits until the cart data and the goods list are filled, checks the first
 * line's sku, and taps the cart binding's discount text. It expects the next started intent to
 * name CheckoutV2Activity.
 */
package com.ixviria.android.module.checkout;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixviria.android.Shop;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.main.cartv2.CartActivity;
import com.ixviria.android.module.main.cartv2.CartFragment;
import com.ixviria.android.module.main.cartv2.goods.CartFullController;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cart page opened on its own (no main screen, so no cart tab) loads the cart, and its checkout button opens the checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartPageCheckoutTest {

    @BeforeClass
    public static void startShop() throws Exception {
        // Started once, before any test of the class; every test here talks to this one shop.
        Shop.start();
    }

    @Test
    public void cartPageLoadsByItselfAndChecksOut() throws Exception {
        Shop.signIn("cart-page@example.com");
        // The line is added before the page is built, so the page's first load can include it.
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1003-M-WHITE", "goods_number", "1");
        CartActivity page = Robolectric.buildActivity(CartActivity.class, new Intent("vova.lb.com.vova.cart")).setup().get();
        Shop.layout(page);
        CartFragment cart = Shop.fragment(page.getSupportFragmentManager(), CartFragment.class);
        // The null checks on the adapter guard the getItemCount call while the fragment's
        // controller is still filling in.
        assertTrue(await(() -> CartFullController.Companion.getCartData() != null
                && cart.getController().getGoodsAdapter() != null && cart.getController().getGoodsAdapter().getItemCount() > 0));
        assertEquals("1003-M-WHITE", CartFullController.Companion.getCartData().getMCartPageBean().getCart_goods_list().get(0).getSku_id());

        // the checkout button takes a finger where it shows, at the page's foot
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        // The checkout button this test taps is the binding's discountText view.
        Shop.tap(page, cart.getMBinding().discountText);
        Intent next = Shop.nextStarted(page);
        // If no activity starts, the failure message carries the last toast.
        assertNotNull("toast: " + Shop.toast(), next);
        assertEquals(CheckoutV2Activity.class.getName(), next.getComponent().getClassName());
    }
}
