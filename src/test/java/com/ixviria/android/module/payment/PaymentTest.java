package com.ixviria.android.module.payment;

import static com.ixviria.android.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemV2PaymethodBinding;
import com.ixviria.android.databinding.ItemV2PaymethodBindingImpl;
import com.ixviria.android.model.bean.PaymentResultInfo;
import com.ixviria.android.model.bean.type.PayType;
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity;
import com.ixviria.android.module.payment.credit.CreditCardAddActivity;
import com.ixviria.android.module.payment.creditv2.CreditCardV2AddActivity;
import com.ixviria.android.module.payresult.failed.PayConfirmFailActivity;
import com.ixviria.android.module.payresult.success.PaySuccessActivity;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.payment.cod.CODVerificationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppNavigator;

/** Job 13: the payment page of a just placed order lists the shop's ways to pay, and each pays through the app. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** An order placed with no way to pay chosen yet (so it awaits payment); answers its order_sn. */
    public static String unpaidOrder(String email) throws Exception {
        Shop.signIn(email);
        Shop.addAddress();
        return Shop.call("POST", "/v1/createOrder", "sku_id", "1001-M-RED", "goods_number", "1").get("order_sn").getAsString();
    }

    /** Opens the payment page as checkout does after placing the order, and waits for its list of ways to pay. */
    static PaymentActivity openPayment(String sn) throws Exception {
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.INSTANCE.startPaymentActivity(checkout, sn, null);
        Intent next = shadowOf(checkout).getNextStartedActivity();
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, next).setup().get();
        RecyclerView list = page.mBinding.recyclerView;
        assertTrue(Shop.toast(), await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        Shop.layout(page);
        return page;
    }

    /** The order's state at the shop. */
    public static String state(String sn) throws Exception {
        return Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info").get("display_status").getAsString();
    }

    /** The next activity the app starts, waited for. */
    public static Intent next() throws InterruptedException {
        assertTrue(Shop.toast(), await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The payment row of the given payment id. */
    static ItemV2PaymethodBinding row(PaymentActivity page, int paymentId) {
        RecyclerView list = page.mBinding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemV2PaymethodBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b != null && b.getValidPayments() != null && b.getValidPayments().getPayment_id() == paymentId) return b;
        }
        throw new AssertionError("no row for payment " + paymentId);
    }

    @Test
    public void cashOnDeliveryIsConfirmedByTheCodeSentToThePhone() throws Exception {
        String sn = unpaidOrder("pay-cod@example.com");
        PaymentActivity page = openPayment(sn);
        assertEquals(3, page.mBinding.recyclerView.getAdapter().getItemCount());
        for (int id : new int[]{170, 97, 220}) assertEquals(View.VISIBLE, row(page, id).getRoot().getVisibility());

        ((ItemV2PaymethodBindingImpl) row(page, 220)).paymethodLayout.performClick();
        page.mBinding.mPlaceOrder.performClick();
        Intent verify = next();
        assertEquals(CODVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(page.isFinishing());

        CODVerificationActivity cod = Robolectric.buildActivity(CODVerificationActivity.class, verify).setup().get();
        com.google.gson.JsonObject sms = Shop.call("GET", "/admin/sms", "order_sn", sn);
        assertTrue(sms.get("mobile").getAsString().endsWith("2135550100"));
        String code = sms.get("code").getAsString();
        // a wrong code is refused and the order still awaits payment
        cod.mBinding.codVerificationCode.setText(code.equals("1000") ? "1001" : "1000");
        cod.mBinding.getClick().onSubmitClick();
        assertTrue(await(() -> Shop.toast().contains("wrong")));
        assertFalse(cod.isFinishing());
        assertEquals("Unpaid", state(sn));

        cod.mBinding.codVerificationCode.setText(code);
        cod.mBinding.getClick().onSubmitClick();
        Intent detail = next();
        assertEquals(OrderDetailAty.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("firstPayPoint", false));
        assertEquals("Processing", state(sn));
    }

    @Test
    public void savedCardThatTheGatewayPaysOpensTheSuccessPage() throws Exception {
        String sn = unpaidOrder("pay-card@example.com");
        Shop.call("POST", "/v1/addCreditCard", "cardNumber", "4111 1111 1111 1111", "cardDate", "12", "cardYear", "2030");
        Shop.call("POST", "/admin/gateway", "answer", "paid");
        PaymentActivity page = openPayment(sn);
        assertEquals(View.VISIBLE, row(page, 170).cardLayout.getVisibility());

        page.mBinding.mPlaceOrder.performClick();
        Intent success = next();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        PaymentResultInfo info = success.getParcelableExtra("payment_info");
        assertEquals(sn, info.getOrder_sn());
        assertEquals("Processing", state(sn));

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertTrue(await(() -> done.mBinding.rvList.getAdapter() != null && done.mBinding.rvList.getAdapter().getItemCount() > 0));
        assertEquals(20070901, done.mBinding.rvList.getAdapter().getItemViewType(0));
    }

    @Test
    public void payPalThatAnswersUnpaidOpensTheFailurePageWhichRetries() throws Exception {
        String sn = unpaidOrder("pay-paypal@example.com");
        PaymentActivity page = openPayment(sn);
        ((ItemV2PaymethodBindingImpl) row(page, 97)).paymethodLayout.performClick();
        page.mBinding.mPlaceOrder.performClick();
        Intent fail = next();
        assertEquals("com.ixviria.action.pay.fail.aty", fail.getAction());
        assertEquals(sn, fail.getStringExtra("order_sn"));
        assertEquals(PayType.PAYPAL.ordinal(), fail.getIntExtra("pay_code", -1));
        assertEquals("Unpaid", state(sn));

        PayConfirmFailActivity failed = Robolectric.buildActivity(PayConfirmFailActivity.class, fail).setup().get();
        failed.tryAgainButton.performClick();
        Intent again = next();
        assertEquals(PaymentActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(sn, again.getStringExtra("pre_order_sn"));
    }

    @Test
    public void aNewCardTypedOnTheAddPageGoesToTheGatewayAndIsKept() throws Exception {
        String sn = unpaidOrder("pay-newcard@example.com");
        PaymentActivity page = openPayment(sn);
        page.mBinding.mPlaceOrder.performClick();
        Intent add = next();
        assertEquals(CreditCardV2AddActivity.class.getName(), add.getComponent().getClassName());

        CreditCardV2AddActivity form = Robolectric.buildActivity(CreditCardV2AddActivity.class, add).setup().get();
        form.mBinding.cardNumberEdit.setText("4242 4242 4242 4242");
        form.mBinding.cvvEdit.setText("123");
        form.mBinding.saveArea.performClick();
        DatePickerDialog expiry = (DatePickerDialog) ShadowDialog.getLatestDialog();
        expiry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.idle();
        form.mBinding.agreeCheckBox.setChecked(true);
        form.mBinding.submitButton.performClick();
        assertTrue(Shop.toast(), await(() -> Shop.toast().contains("not confirmed")));
        assertEquals("Unpaid", state(sn));
        assertEquals("4242", Shop.call("GET", "/v1/getCreditCards").getAsJsonArray("card_list").get(0).getAsJsonObject()
                .get("card_number_tail").getAsString());
    }

    @Test
    public void theCardFormOfAFailedCardPaymentPaysAtTheGateway() throws Exception {
        String sn = unpaidOrder("pay-cardform@example.com");
        Shop.call("POST", "/admin/gateway", "answer", "paid");
        Activity failed = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.INSTANCE.openCreditPay(failed, sn, false, "checkout", null, null, null, false);
        Intent pay = next();
        assertEquals("com.ixviria.action.credit.pay.aty", pay.getAction());

        CreditCardAddActivity form = Robolectric.buildActivity(CreditCardAddActivity.class, pay).setup().get();
        form.mBinding.cardNumberInput.setText("4242 4242 4242 4242");
        form.mBinding.cvvEditText.setText("123");
        form.mBinding.getClick().onExpiryClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.mBinding.getClick().onNextClick();
        Intent success = next();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Processing", state(sn));
    }
}
