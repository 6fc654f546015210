/*
 * Tests the payment-failure page under Robolectric, with a shop started once and shared by both
 * tests. Each test makes an unpaid order and asks the navigator to open the failure page from a
 * bare host activity, then builds the page from the intent that next() returns. The card test
 * checks the page's words. It then checks that try again starts the payment action with the order
 * number and finishes the page, and that check order opens the order detail while the order stays
 * unpaid. The PayPal test checks the top-to-bottom order of the texts below the title bar.
 */
package com.ixviria.android.module.payresult;

import static com.ixviria.android.module.payment.PaymentTest.next;
import static com.ixviria.android.module.payment.PaymentTest.state;
import static com.ixviria.android.module.payment.PaymentTest.unpaidOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.model.bean.type.PayType;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.payresult.failed.PayConfirmFailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppNavigator;

/** Job 14: the failure page of a payment says to try again, retries on the payment page, or shows the order. */
@RunWith(RobolectricTestRunner.class)
public class PayFailureTest {

    /**
     * Runs once for the whole class, so both tests share one shop; each test therefore makes its
     * order under its own address.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    public void cardFailureRetriesOnThePaymentPageOrShowsTheOrder() throws Exception {
        String sn = unpaidOrder("payfail-card@example.com");
        // A plain FragmentActivity serves only as the context that the navigator starts from.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The pay type goes in as the enum's ordinal, not the enum itself.
        AppNavigator.INSTANCE.openPayFailure(host, sn, PayType.CREDIT.ordinal(), null, false, null, -1, 0, null, 0, "checkout");
        Intent fail = next();

        PayConfirmFailActivity page = Robolectric.buildActivity(PayConfirmFailActivity.class, fail).setup().get();
        // the page's title and its buttons read their words
        assertTrue(Shop.views(page.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .anyMatch(t -> t.isShown() && "Payment failed".equals(t.getText().toString())));
        assertEquals("CHECK ORDER", page.checkButton.getText().toString());
        assertEquals(page.getString(R.string.please_try_again_or_choose_another_payment_gravity_left), page.messageView.getText().toString());
        page.tryAgainButton.performClick();
        Intent retry = next();
        // Try again asks for the payment page by action string rather than by class.
        assertEquals("com.ixviria.action.payment.aty", retry.getAction());
        assertEquals(sn, retry.getStringExtra("pre_order_sn"));
        assertTrue(page.isFinishing());

        // A fresh page is built from the same intent, because the first page finished after try
        // again.
        PayConfirmFailActivity again = Robolectric.buildActivity(PayConfirmFailActivity.class, fail).setup().get();
        again.checkButton.performClick();
        Intent detail = next();
        assertEquals(OrderDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(sn, detail.getStringExtra("order_sn"));
        // Only viewing the order is asked for, so its state must still read Unpaid.
        assertEquals("Unpaid", state(sn));
    }

    @Test
    public void payPalFailureReadsItsTitleAndMessage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppNavigator.INSTANCE.openPayFailure(host, unpaidOrder("payfail-paypal@example.com"), PayType.PAYPAL.ordinal(), null, false, null, -1, 0, null, 0, "checkout");
        PayConfirmFailActivity page = Robolectric.buildActivity(PayConfirmFailActivity.class, next()).setup().get();
        Shop.layout(page);
        // Texts count only if they are shown, have height and start at or below this bottom edge,
        // so the title bar's own text stays out of the list.
        int below = Shop.on(page.findViewById(R.id.title_bar)).bottom;
        // under the title bar, top to bottom: the page's title and message, its buttons
        assertEquals(java.util.List.of("Payment failed", "Please try again or choose another way to pay", "TRY AGAIN", "CHECK ORDER"),
                Shop.views(page.getWindow().getDecorView(), TextView.class).stream().filter(t -> t.isShown() && t.getHeight() > 0 && Shop.on(t).top >= below)
                        .sorted(java.util.Comparator.comparingInt(t -> Shop.on(t).top)).map(t -> t.getText().toString()).collect(java.util.stream.Collectors.toList()));
    }
}
