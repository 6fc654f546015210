package com.ixviria.android.module.checkout;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.FragmentCheckoutV2Binding;
import com.ixviria.android.databinding.ItemCheckoutSummaryBinding;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment;
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The checkout's coupon, as the cart's checkout button opens it (a class of its own: the button's tap guard is a static of the app). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CheckoutCouponTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** The best coupon is for the goods with their shipping, as the checkout counts it: the order is the total shown, for a fixed and a percent coupon. */
    @Test
    public void theOrderIsTheTotalShownWithTheBestCoupon() throws Exception {
        Shop.signIn("checkout-coupon@example.com");
        Shop.addAddress();
        Shop.call("POST", "/v1/obtainCoupon", "coupon_code", "SAVE10");
        for (String sku : new String[]{"1004-32", "1003-M-WHITE"}) {
            // 29.00, then 24.50, each with Standard's 3.99: WELCOME5 (over 30) takes 5.00 of the first, SAVE10 10% of the second
            Shop.call("POST", "/v1/add2Cart", "sku_id", sku, "goods_number", "1");
            CheckoutV2Fragment f = CheckoutTest.checkoutFromCart();
            // the summary shows the coupon's part
            assertTrue(await(() -> {
                Shop.layout(CheckoutTest.checkout);
                ItemCheckoutSummaryBinding sum = CheckoutTest.row(f, ItemCheckoutSummaryBinding.class);
                return sum != null && Shop.views(sum.summaryView, android.widget.TextView.class).stream().anyMatch(t -> t.getText().toString().startsWith("- $"));
            }));
            String shown = CheckoutTest.total(f);
            ((FragmentCheckoutV2Binding) f.getBinding()).subtitleText.performClick();
            assertTrue("toast: " + Shop.toast(), await(() -> !f.getPresenter().getOrderSn().isEmpty()));
            double amount = Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list").get(0).getAsJsonObject().get("order_amount").getAsDouble();
            assertTrue(shown + " / " + amount, shown.contains(String.format(java.util.Locale.US, "%.2f", amount)));
            assertEquals(PaymentActivity.class.getName(), Shop.nextStarted(CheckoutTest.checkout).getComponent().getClassName());
            // a moment before the next checkout (the button takes no second tap within 0.8 s)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        JsonArray orders = Shop.call("GET", "/v1/getOrderList").getAsJsonArray("order_list");
        assertEquals(List.of("WELCOME5", "SAVE10"), List.of(orders.get(1).getAsJsonObject().get("coupon_code").getAsString(),
                orders.get(0).getAsJsonObject().get("coupon_code").getAsString()));
    }
}
