/*
 * Checks the checkout's order rules under Robolectric, against one shop started for the class.
 * Each test signs in its own buyer and sets up the address, the cart and the delivery preference
 * by direct shop calls. It then opens the checkout, through openCheckout for the whole cart or
 * through AppNavigator with one sku for buy now. Either way the activity is stored in the static
 * checkout field, which later lookups and taps use. placeOrder clicks the place-order view, and
 * each test reads the outcome from the next started intent, the presenter's order sn, and the
 * shop's order list via orders().
 */
package com.ixviria.android.module.checkout;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.FragmentCheckoutV2BindingImpl;
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2;
import com.ixviria.android.model.checkoutv2.ValidShipments;
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.address3.AddressEditActivity;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.PreferenceStore2;
import unnamed.UserSession;

/** The checkout's rules: an order needs an address; shipping counts once in the total, and the chosen method goes with the order. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The checkout of the buyer's whole cart, opened as the cart opens it; waits for its page. */
    static CheckoutV2Fragment openCheckout() throws Exception {
        // The cart is read from the shop, not from the app, so the ids match what the server
        // holds.
        JsonArray lines = Shop.call("GET", "/v1/getCartPage").getAsJsonArray("cart_goods_list");
        ArrayList<String> recIds = new ArrayList<>();
        // Takes rec_id of each cart line, in the list's order; an empty cart gives an empty list.
        for (int i = 0; i < lines.size(); i++) recIds.add(lines.get(i).getAsJsonObject().get("rec_id").getAsString());
        // A bare activity serves only as the context that openCheckout starts from; the intent it
        // starts is taken back to build the real checkout.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the cart line ids are passed, with every other argument null and false, as a
        // checkout of cart lines.
        AppNavigator.INSTANCE.openCheckout(from, recIds, null, null, null, null, null, null, null, null, false);
        Intent next = Shop.nextStarted(from);
        assertNotNull(next);
        // Each call overwrites the shared field, so it always holds the latest checkout opened.
        checkout = Robolectric.buildActivity(CheckoutV2Activity.class, next).setup().get();
        idle();
        CheckoutV2Fragment f = Shop.fragment(checkout.getSupportFragmentManager(), CheckoutV2Fragment.class);
        // The presenter's detail info is the loaded page; totals and shipment lists are read from
        // it afterwards.
        assertTrue(await(() -> f.getPresenter().getDetailInfo() != null));
        Shop.layout(checkout);
        return f;
    }

    /**
     * Static and shared by the tests; set by openCheckout and by the buy-now test before any use.
     */
    static CheckoutV2Activity checkout;

    /**
     * Returns the shown total text, currency sign included, so callers match it with contains.
     */
    static String total(CheckoutV2Fragment f) {
        return ((FragmentCheckoutV2BindingImpl) f.getBinding()).totalText2.getText().toString();
    }

    /**
     * Uses performClick, which clicks the view directly, unlike Shop.tap in the Taiwan test.
     */
    static void placeOrder(CheckoutV2Fragment f) {
        ((FragmentCheckoutV2BindingImpl) f.getBinding()).subtitleText.performClick();
    }

    public static JsonArray orders() throws Exception {
        return Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list");
    }

    @Test
    public void withoutAnAddressPlacingTheOrderAsksForOne() throws Exception {
        Shop.signIn("no-address@example.com");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        // This buyer has no address, so the checkout opens without one.
        CheckoutV2Fragment f = openCheckout();
        // the address row asks for one in words
        assertTrue(Shop.views(checkout.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .anyMatch(t -> t.isShown() && "+ Add a shipping address".equals(t.getText().toString())));
        placeOrder(f);
        Intent next = Shop.nextStarted(checkout);
        assertNotNull(next);
        assertEquals(AddressEditActivity.class.getName(), next.getComponent().getClassName());
        // No order reaches the shop: the click only sends the buyer to the address form.
        assertEquals(0, orders().size());
    }

    @Test
    public void theChosenShippingMethodPricesTheOrder() throws Exception {
        Shop.signIn("express@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        // 45.00 + 3.99 gives the 48.99 checked below.
        CheckoutV2Fragment f = openCheckout();
        // 45.00 is under the free-shipping 49.00 of Standard: its 3.99 is added once
        assertTrue(total(f), total(f).contains("48.99"));

        // the buyer picks Express: the order goes with it, and the shop prices it so
        List<ValidShipments> ways = f.getPresenter().getDetailInfo().getCheckoutPageDetail().getValid_shipments();
        // The get() throws if the page offers no Express method, which fails the test.
        ValidShipments express = ways.stream().filter(w -> "Express".equals(w.getSml_title())).findFirst().get();
        // The pick goes through the presenter's click listener rather than a tap on a view.
        f.getPresenter().getClickListener().selectShipping(express);
        idle();
        // the page follows the pick: Express's 12.99 in place of Standard's 3.99
        assertTrue(total(f), await(() -> total(f).contains("57.99")));

        placeOrder(f);
        // A non-empty order sn means the shop accepted the order.
        assertTrue("toast: " + Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        JsonArray orders = orders();
        assertEquals(1, orders.size());
        assertEquals("Express", orders.get(0).getAsJsonObject().get("shipping_method").getAsString());
        // 45.00 + 12.99 = 57.99, compared within 0.001.
        assertEquals(57.99, orders.get(0).getAsJsonObject().get("order_amount").getAsDouble(), 0.001);
    }

    @Test
    public void buyNowChecksOutTheChosenSkuAndLeavesTheCart() throws Exception {
        Shop.signIn("buy-now@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        // as the goods page's buy now opens it: no cart lines, the sku and its amount
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // With no rec ids and a sku given, the checkout covers only that sku; its 2 is the
        // goods_number the order's line carries.
        AppNavigator.INSTANCE.openCheckout(from, null, null, "detail", "1001", "1001-S-RED", 2, 1, null, null, false);
        checkout = Robolectric.buildActivity(CheckoutV2Activity.class, Shop.nextStarted(from)).setup().get();
        // a buy now adds the page once the goods' coupon info has come back
        assertTrue(await(() -> Shop.fragment(checkout.getSupportFragmentManager(), CheckoutV2Fragment.class) != null));
        // The lookup is repeated outside the lambda because the lambda cannot assign a local that
        // is used afterwards.
        CheckoutV2Fragment f = Shop.fragment(checkout.getSupportFragmentManager(), CheckoutV2Fragment.class);
        assertTrue(await(() -> f.getPresenter().getDetailInfo() != null));
        List<CheckoutGoodsInfoV2> goods = f.getPresenter().getDetailInfo().getCheckoutPageDetail().getOrder_info().getOrder_goods_list();
        assertEquals(1, goods.size());
        // Only the buy-now sku is on the page, not the cart's 1002-M.
        assertEquals("1001-S-RED", goods.get(0).getSku_id());

        placeOrder(f);
        assertTrue("toast: " + Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
        JsonObject line = orders().get(0).getAsJsonObject().getAsJsonArray("order_goods_list").get(0).getAsJsonObject();
        assertEquals("1001-S-RED", line.get("sku_id").getAsString());
        assertEquals(2, line.get("goods_number").getAsInt());
        // The cart still holds its one 1002-M line: placing a buy-now order leaves it there.
        assertEquals(1, Shop.call("GET", "/v1/getCartPage").getAsJsonArray("cart_goods_list").size());
    }

    /** A Taiwan buyer's home delivery needs an ID card or passport number on the address: without one "Place order" asks for it and "Sure" opens the address, and no order is placed. */
    @Test
    public void aTaiwanHomeAddressNeedsItsIdNumberToPlaceTheOrder() throws Exception {
        Shop.signIn("checkout-tw-id@example.com");
        // The address carries no certificate type or number.
        Shop.call("POST", "/v1/addAddress", "full_name", "LIN MEI", "tel", "0912345678", "country", "4231", "province", "Taipei City",
                "city", "Da'an District", "address", "No. 1, Zhongshan S. Rd.", "zipcode", "106");
        Shop.call("POST", "/v1/add2Cart", "sku_id", "1002-M", "goods_number", "1");
        // The key ends with the user id, so it is written after signIn and before the checkout
        // reads it.
        PreferenceStore2.INSTANCE.put("distribution_id" + UserSession.INSTANCE.getUid(), 1, "vova_sharedpreferences");    // Home delivery
        CheckoutV2Fragment f = openCheckout();
        Shop.tap(checkout, ((FragmentCheckoutV2BindingImpl) f.getBinding()).subtitleText);
        SysCommonDialog[] ask = new SysCommonDialog[1];
        // A one-slot array lets the lambda hand out the dialog; waiting for its view makes its
        // binding readable.
        assertTrue(await(() -> (ask[0] = Shop.fragment(checkout.getSupportFragmentManager(), SysCommonDialog.class)) != null && ask[0].getView() != null));
        String words = ask[0].getMBinding().contentText.getText().toString();
        assertTrue(words, words.contains("ID card") && words.contains("passport number"));
        // The tap is aimed at the dialog's own window, since the dialog's buttons are not in the
        // activity's window.
        Shop.tap(ask[0].requireDialog().getWindow().getDecorView(), ask[0].getMBinding().positiveButton);
        assertEquals(AddressEditActivity.class.getName(), Shop.nextStarted(checkout).getComponent().getClassName());
        // The order list stays empty: the dialog only sent the buyer to the address form.
        assertEquals(0, orders().size());
    }
}
