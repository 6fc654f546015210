/*
 * Robolectric tests that drive the app's payment screens against the test shop behind Shop, one
 * buyer per test so orders and saved cards don't mix. Each test creates an unpaid order through
 * the shop's API with unpaidOrder. It then opens PaymentActivity with openPayment, or another
 * payment page, the way AppNavigator does, picks a way to pay with row or pay, and places the
 * order. The test checks the activity the app starts next, read through next(), and the order's
 * state at the shop. The class-level qualifiers give every test a 360×800 dp xxhdpi window, so
 * tapping and layout checks see the same sizes.
 */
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

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.databinding.ItemCreditCardListBinding;
import com.ixviria.android.databinding.ItemV2PaymethodBinding;
import com.ixviria.android.databinding.ItemV2PaymethodBindingImpl;
import com.ixviria.android.model.bean.PaymentResultInfo;
import com.ixviria.android.model.bean.type.PayType;
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity;
import com.ixviria.android.module.payment.credit.CreditCardAddActivity;
import com.ixviria.android.module.payment.creditv2.CreditCardListActivity;
import com.ixviria.android.module.payment.creditv2.CreditCardV2AddActivity;
import com.ixviria.android.module.payment.creditv2.CreditDeleteDialog;
import com.ixviria.android.module.payresult.failed.PayConfirmFailActivity;
import com.ixviria.android.module.payresult.success.PaySuccessActivity;
import com.ixviria.android.module.order.detail.OrderDetailAty;
import com.ixviria.android.module.payment.cod.CODVerificationActivity;
import com.ixviria.android.module.payment.braintree.PayPalActivity;
import com.ixviria.android.module.payment.doku.VAActivity;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppNavigator;

/** Job 13: the payment page of a just placed order lists the shop's ways to pay, and each pays through the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class PaymentTest {

    /**
     * Shop.start runs once for the class, before any test signs a buyer in or calls the shop's
     * API.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** An order placed with no way to pay chosen yet (so it awaits payment); answers its order_sn. */
    public static String unpaidOrder(String email) throws Exception {
        // The signed-in buyer is the one every later Shop.call of the test acts for, so signIn has
        // to come before the address and the order.
        Shop.signIn(email);
        Shop.addAddress();
        // Here the order is created straight from one sku and quantity, so order_sn sits at the
        // top of the answer; no payment_id is sent.
        return Shop.call("POST", "/v1/createOrder", "sku_id", "1001-M-RED", "goods_number", "1").get("order_sn").getAsString();
    }

    /** The same for a buyer whose address is in the given country. */
    static String unpaidOrder(String email, String country) throws Exception {
        Shop.signIn(email);
        // Unlike the overload above, the country is set explicitly here. The tests then assert
        // that the country alone changes which payment ids the page offers, for example FR, BR and
        // ID.
        Shop.call("POST", "/v1/addAddress", "first_name", "Ann", "last_name", "Lee", "tel", "5550100", "country", country,
                "city", "Capital", "address", "1 Main St", "zipcode", "10000");
        // The sku here differs from the one-argument overload's, so orders from the two helpers
        // hold different goods.
        return Shop.call("POST", "/v1/createOrder", "sku_id", "1005-8IN", "goods_number", "1").get("order_sn").getAsString();
    }

    /** Opens the payment page of the order, picks the way to pay and places the order. */
    static PaymentActivity pay(String sn, int paymentId) throws Exception {
        // Each call opens a new PaymentActivity, so a test that pays the same order twice, as the
        // Europe case does, gets a fresh page each time.
        PaymentActivity page = openPayment(sn);
        // paymethodLayout is the row's container; the cash-on-delivery test asserts that the
        // description label is its direct child, so tapping it picks the row.
        View way = ((ItemV2PaymethodBindingImpl) row(page, paymentId)).paymethodLayout;
        // the row's middle in the list's middle, clear of the bar at the page's bottom
        page.mBinding.recyclerView.scrollBy(0, Shop.on(way).centerY() - Shop.on(page.mBinding.recyclerView).centerY());
        // After the scroll, the row's centre sits at the list's centre. For example, with the row
        // centred at y=900 and the list at y=700, scrollBy moves it 200 px up before the tap.
        Shop.tap(page, way);
        Shop.idle();
        // Place order is tapped only after idle, so the selection made by the row tap has been
        // handled first.
        Shop.tap(page, page.mBinding.mPlaceOrder);
        return page;
    }

    /** The ways to pay the page lists. */
    static java.util.Set<Integer> offered(PaymentActivity page) {
        // A TreeSet drops duplicates, since a row seen at several scroll positions counts once,
        // and keeps the ids sorted for the failure message.
        java.util.Set<Integer> ids = new java.util.TreeSet<>();
        RecyclerView list = page.mBinding.recyclerView;
        // The RecyclerView only has child views for rows on screen, so the loop scrolls to each
        // adapter position and collects every visible row on each pass. A list of n items is laid
        // out n times.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Shop.layout(page);
            for (int c = 0; c < list.getChildCount(); c++) {
                ItemV2PaymethodBinding b = DataBindingUtil.getBinding(list.getChildAt(c));
                // Children with no binding, or whose binding has no validPayments, are skipped and
                // add no id.
                if (b != null && b.getValidPayments() != null) ids.add(b.getValidPayments().getPayment_id());
            }
        }
        return ids;
    }

    /** Opens the payment page as checkout does after placing the order, and waits for its list of ways to pay. */
    static PaymentActivity openPayment(String sn) throws Exception {
        // A plain activity stands in for checkout, so that startPaymentActivity has a context
        // whose started intent the shadow can hand back.
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.INSTANCE.startPaymentActivity(checkout, sn, null);
        Intent next = shadowOf(checkout).getNextStartedActivity();
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, next).setup().get();
        RecyclerView list = page.mBinding.recyclerView;
        // The page loads its ways to pay asynchronously. The test waits until the adapter exists
        // and holds at least one item, and on timeout shows the latest toast as the reason.
        assertTrue(Shop.toast(), await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // One layout pass ensures the views have sizes and positions before callers tap or scroll
        // them.
        Shop.layout(page);
        return page;
    }

    /** Taps the field where it shows, as a finger does, and types the text into it. */
    static void type(Activity a, android.widget.EditText field, String text) {
        // The tap comes first so the field is touched where it shows. The text is then set
        // directly, replacing whatever the field held.
        Shop.tap(a, field);
        field.setText(text);
    }

    /** Whether the first view ends above the second's top on the laid-out window (a title bar above the page's content). */
    static boolean above(View first, View second) {
        // getLocationInWindow fills a[0] with x and a[1] with y; only the y values are compared.
        int[] a = new int[2], b = new int[2];
        first.getLocationInWindow(a);
        second.getLocationInWindow(b);
        // The first view must be shown and its bottom edge no lower than the second's top. For
        // example, a title bar at y=0 and 144 px tall ends at 144, so a list starting at y=144
        // passes and one at y=143 fails.
        return first.isShown() && a[1] + first.getHeight() <= b[1];
    }

    /** The order's state at the shop. */
    public static String state(String sn) throws Exception {
        // The state is read from the shop's order detail as its display_status text, such as
        // Unpaid or Processing, independent of what the app shows.
        return Shop.call("GET", "/v1/getOrderDetail", "order_sn", sn).getAsJsonObject("order_info").get("display_status").getAsString();
    }

    /** The next activity the app starts, waited for. */
    public static Intent next() throws InterruptedException {
        // peek leaves the intent in the queue, so the wait does not consume it; a missing start
        // fails with the latest toast as message.
        assertTrue(Shop.toast(), await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // getNextStartedActivity removes the intent it returns, so successive next() calls read
        // successive starts in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The payment row of the given payment id. */
    static ItemV2PaymethodBinding row(PaymentActivity page, int paymentId) {
        // Same scan as offered: each position is scrolled into view and laid out before its
        // children's bindings are read.
        RecyclerView list = page.mBinding.recyclerView;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            Shop.layout(page);
            for (int i = 0; i < list.getChildCount(); i++) {
                ItemV2PaymethodBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
                // The first row whose payment id matches is returned, so callers get a binding
                // whose views are currently laid out on screen.
                if (b != null && b.getValidPayments() != null && b.getValidPayments().getPayment_id() == paymentId) return b;
            }
        }
        // Scanning every position without a match fails the test and names the missing id.
        throw new AssertionError("no row for payment " + paymentId);
    }

    @Test
    public void cashOnDeliveryIsConfirmedByTheCodeSentToThePhone() throws Exception {
        String sn = unpaidOrder("pay-cod@example.com");
        // The buyer's default address is set up by Shop.addAddress, and the test asserts the
        // offered set for that buyer.
        PaymentActivity page = openPayment(sn);
        // the US offers Braintree besides card, PayPal and cash on delivery; Google Pay needs Play services
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(97, 170, 216, 220)), offered(page));
        // Besides being listed, these rows must be visible on the page.
        for (int id : new int[]{170, 97, 220}) assertEquals(View.VISIBLE, row(page, id).getRoot().getVisibility());
        // the title bar heads the page, above the ways to pay
        assertTrue(above(page.mBinding.titleBarBinding.getRoot(), page.mBinding.recyclerView));

        // each way to pay reads its name, in the row a finger picks it by
        ItemV2PaymethodBindingImpl codRow = (ItemV2PaymethodBindingImpl) row(page, 220);
        // The label must read its name, and its parent must be the row's paymethodLayout, so a tap
        // on the label selects the row.
        assertEquals("Cash on delivery", codRow.paymentDescription.getText().toString());
        assertTrue(codRow.paymentDescription.getParent() == codRow.paymethodLayout);
        Shop.tap(page, codRow.paymentDescription);
        // The selection is read from the page's payment module. Using
        // Integer.valueOf(220).equals() treats a still-null selection as not yet selected instead
        // of failing with a null error.
        assertTrue(await(() -> Integer.valueOf(220).equals(page.mBinding.getPaymentModule().getPaymentIdSelected().get())));
        Shop.tap(page, page.mBinding.mPlaceOrder);
        Intent verify = next();
        // Cash on delivery is not paid at once: placing the order opens the phone-code check and
        // closes the payment page.
        assertEquals(CODVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(page.isFinishing());

        CODVerificationActivity cod = Robolectric.buildActivity(CODVerificationActivity.class, verify).setup().get();
        // The shop's admin endpoint returns the SMS it sent for this order, holding the number it
        // went to and the code.
        com.google.gson.JsonObject sms = Shop.call("GET", "/admin/sms", "order_sn", sn);
        assertTrue(sms.get("mobile").getAsString().endsWith("2135550100"));
        // A guaranteed wrong code is built from the real one just below: if the code is 1000 the
        // test types 1001, otherwise 1000, so the two never match.
        String code = sms.get("code").getAsString();
        // a wrong code is refused and the order still awaits payment
        // the code is typed into its field, where it shows
        type(cod, (android.widget.EditText) cod.mBinding.codVerificationCode, code.equals("1000") ? "1001" : "1000");
        cod.mBinding.getClick().onSubmitClick();
        // The refusal shows as a toast containing "wrong"; the page stays open and the order stays
        // Unpaid.
        assertTrue(await(() -> Shop.toast().contains("wrong")));
        assertFalse(cod.isFinishing());
        assertEquals("Unpaid", state(sn));

        type(cod, (android.widget.EditText) cod.mBinding.codVerificationCode, code);
        cod.mBinding.getClick().onSubmitClick();
        Intent detail = next();
        assertEquals(OrderDetailAty.class.getName(), detail.getComponent().getClassName());
        // The extra defaults to false here, so the assertion only passes if the app really set
        // firstPayPoint on the order-detail intent.
        assertTrue(detail.getBooleanExtra("firstPayPoint", false));
        // With the right code, the order moves from Unpaid to Processing.
        assertEquals("Processing", state(sn));
    }

    @Test
    public void savedCardThatTheGatewayPaysOpensTheSuccessPage() throws Exception {
        String sn = unpaidOrder("pay-card@example.com");
        // A card saved through the API before the page opens appears in the card row; its tail
        // 1111 is what the row is expected to show.
        Shop.call("POST", "/v1/addCreditCard", "cardNumber", "4111 1111 1111 1111", "cardDate", "12", "cardYear", "2030");
        // The admin gateway is set to answer paid before placing the order; the test then expects
        // the success page and a Processing order.
        Shop.call("POST", "/admin/gateway", "answer", "paid");
        PaymentActivity page = openPayment(sn);
        assertEquals(View.VISIBLE, row(page, 170).cardLayout.getVisibility());
        // the saved card's row shows the number's tail
        Shop.layout(page);
        assertTrue(Shop.views(page.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .anyMatch(t -> t.getText().toString().equals("**** **** **** 1111")));

        Shop.tap(page, page.mBinding.mPlaceOrder);
        Intent success = next();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success intent carries a PaymentResultInfo parcelable whose order_sn must be this
        // order's.
        PaymentResultInfo info = success.getParcelableExtra("payment_info");
        assertEquals(sn, info.getOrder_sn());
        assertEquals("Processing", state(sn));

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        // The success page fills its list asynchronously; only the first item's view type is
        // checked.
        assertTrue(await(() -> done.mBinding.rvList.getAdapter() != null && done.mBinding.rvList.getAdapter().getItemCount() > 0));
        assertEquals(20070901, done.mBinding.rvList.getAdapter().getItemViewType(0));
    }

    @Test
    public void payPalThatAnswersUnpaidOpensTheFailurePageWhichRetries() throws Exception {
        String sn = unpaidOrder("pay-paypal@example.com");
        PaymentActivity page = openPayment(sn);
        // Tapping the row with id 97 selects PayPal. The result below carries PayType.PAYPAL's
        // ordinal as pay_code.
        Shop.tap(page, ((ItemV2PaymethodBindingImpl) row(page, 97)).paymethodLayout);
        assertTrue(await(() -> Integer.valueOf(97).equals(page.mBinding.getPaymentModule().getPaymentIdSelected().get())));
        Shop.tap(page, page.mBinding.mPlaceOrder);
        Intent fail = next();
        // The failure page is reached by an intent action, not a component, so the test checks the
        // action string and extras.
        assertEquals("com.ixviria.action.pay.fail.aty", fail.getAction());
        assertEquals(sn, fail.getStringExtra("order_sn"));
        assertEquals(PayType.PAYPAL.ordinal(), fail.getIntExtra("pay_code", -1));
        assertEquals("Unpaid", state(sn));

        PayConfirmFailActivity failed = Robolectric.buildActivity(PayConfirmFailActivity.class, fail).setup().get();
        // Try again starts PaymentActivity for the same order, passed as pre_order_sn.
        failed.tryAgainButton.performClick();
        Intent again = next();
        assertEquals(PaymentActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(sn, again.getStringExtra("pre_order_sn"));
    }

    @Test
    public void aNewCardTypedOnTheAddPageGoesToTheGatewayAndIsKept() throws Exception {
        String sn = unpaidOrder("pay-newcard@example.com");
        PaymentActivity page = openPayment(sn);
        // With no card saved, placing the order opens the add-card form instead of paying.
        Shop.tap(page, page.mBinding.mPlaceOrder);
        Intent add = next();
        assertEquals(CreditCardV2AddActivity.class.getName(), add.getComponent().getClassName());

        CreditCardV2AddActivity form = Robolectric.buildActivity(CreditCardV2AddActivity.class, add).setup().get();
        Shop.layout(form);
        assertTrue(above(form.mBinding.titleBar.getRoot(), form.mBinding.cardNumberEdit));
        assertEquals("Card number", String.valueOf(form.mBinding.cardNumberEdit.getHint()));
        // Done on the empty form is ignored: the form stays
        AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        // On the empty form the submit tap does nothing visible: after idle, the form is still
        // open.
        Shop.tap(form, form.mBinding.submitButton);
        Shop.idle();
        assertFalse(form.isFinishing());
        type(form, form.mBinding.cardNumberEdit, "4242 4242 4242 4242");
        type(form, form.mBinding.cvvEdit, "123");
        Shop.tap(form, form.mBinding.saveArea);
        Shop.idle();
        // Tapping saveArea is expected to have opened a DatePickerDialog; its positive button
        // accepts the date it shows.
        DatePickerDialog expiry = (DatePickerDialog) ShadowDialog.getLatestDialog();
        expiry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.idle();
        // The agreement box is ticked directly; submit is tapped only after number, cvv, expiry
        // and agreement are all set.
        form.mBinding.agreeCheckBox.setChecked(true);
        Shop.tap(form, form.mBinding.submitButton);
        // the card pays the order in instalments: the plans for its 19.98 show, and the one a finger picks goes to the gateway
        android.widget.PopupWindow[] plans = new android.widget.PopupWindow[1];
        // The instalment plans show in a popup window; the test waits until the latest one is
        // showing.
        assertTrue(Shop.toast(), await(() -> (plans[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && plans[0].isShowing()));
        View window = plans[0].getContentView();
        Shop.layout(window);
        RecyclerView rows = window.findViewById(R.id.rv_instalments);
        // Two plan rows are expected. The second reads "3 of" with 6.66 and ends with 19.98),
        // because 3 × 6.66 = 19.98.
        assertEquals(2, rows.getChildCount());
        String three = ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.month_and_fee_tv)).getText().toString();
        assertTrue(three, three.startsWith("3 of") && three.contains("6.66") && three.endsWith("19.98)"));
        Shop.tap(window, rows.getChildAt(1).findViewById(R.id.item_ll));
        // Several views may carry choose_instalments_pay_tv, so only the shown one is tapped;
        // get() fails the test if none is shown.
        Shop.tap(window, Shop.views(window, View.class).stream().filter(v -> v.getId() == R.id.choose_instalments_pay_tv && v.isShown()).findFirst().get());
        // The gateway here answers not confirmed, so the order stays Unpaid. The shop's card list
        // still holds a card whose tail is 4242.
        assertTrue(Shop.toast(), await(() -> Shop.toast().contains("not confirmed")));
        assertEquals("Unpaid", state(sn));
        assertEquals("4242", Shop.call("GET", "/v1/getCreditCards").getAsJsonArray("card_list").get(0).getAsJsonObject()
                .get("card_number_tail").getAsString());
    }

    @Test
    public void theCardFormOfAFailedCardPaymentPaysAtTheGateway() throws Exception {
        String sn = unpaidOrder("pay-cardform@example.com");
        // The gateway is set to answer paid before the card form opens, so the submit at the end
        // leads to the success page.
        Shop.call("POST", "/admin/gateway", "answer", "paid");
        Activity failed = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.INSTANCE.openCreditPay(failed, sn, false, "checkout", null, null, null, false);
        Intent pay = next();
        // The card-pay page is reached by an action string, which is checked before the page is
        // built from the intent.
        assertEquals("com.ixviria.action.credit.pay.aty", pay.getAction());

        CreditCardAddActivity form = Robolectric.buildActivity(CreditCardAddActivity.class, pay).setup().get();
        Shop.layout(form);
        assertTrue(above(form.mBinding.titleBar.getRoot(), form.mBinding.cardNumberInput));
        // back asks whether to leave: its message and its two buttons show once each, and "Stay" keeps the form
        form.onBackPressed();
        Shop.idle();
        CommonDialog leave = Shop.fragment(form.getSupportFragmentManager(), CommonDialog.class);
        View window = leave.getDialog().getWindow().getDecorView();
        Shop.layout(window);
        // Each of the three strings must match exactly one shown TextView in the dialog. A count
        // of 0 or 2 fails, naming the expected words.
        for (int words : new int[] {R.string.leave_payment_tip, R.string.prohibit_order_go_to_pay, R.string.stay}) {
            assertEquals(form.getString(words), 1, Shop.views(window, android.widget.TextView.class).stream()
                    .filter(t -> t.isShown() && t.getText().toString().equals(form.getString(words))).count());
        }
        // The negative button is the one labelled Stay. After it, the dialog must be gone and the
        // form still open.
        Shop.tap(window, leave.getMBinding().tvDialogNegative);
        Shop.idle();
        assertFalse(leave.isAdded() || form.isFinishing());
        type(form, form.mBinding.cardNumberInput, "4242 4242 4242 4242");
        type(form, form.mBinding.cvvEditText, "123");
        // Tapping the expiry container opens a DatePickerDialog; its positive button, pressed
        // next, accepts the date it shows.
        Shop.tap(form, form.mBinding.expiryContainer);
        Shop.idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.idle();
        // the labels read their words, not the format's name
        assertTrue(Shop.views(form.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .noneMatch(v -> v.getText().toString().startsWith("Sku quantity value")));
        Shop.tap(form, form.mBinding.submitButton);
        // With the gateway answering paid, submit opens PaySuccessActivity and the order moves to
        // Processing.
        Intent success = next();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Processing", state(sn));
    }

    /** The gateways the order's country offers: each runs its own flow up to its gateway, which leaves the order unpaid. */
    @Test
    public void eachCountrysGatewaysRunTheirFlowAndLeaveTheOrderUnpaid() throws Exception {
        // Europe (euro): iDEAL, Klarna and Adyen besides card, PayPal and cash on delivery
        String eu = unpaidOrder("pay-eu@example.com", "FR");
        // The FR buyer's order must offer exactly these six ids.
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(97, 167, 170, 214, 220, 232)), offered(openPayment(eu)));
        // The row with id 214 is iDEAL; its flow ends on the failure page with PayType.IDEAL's
        // ordinal.
        pay(eu, 214);
        Intent fail = next();
        assertEquals("com.ixviria.action.pay.fail.aty", fail.getAction());
        assertEquals(PayType.IDEAL.ordinal(), fail.getIntExtra("pay_code", -1));
        PaymentActivity klarna = pay(eu, 232);
        // The klarna flow starts an intent that carries this order's order_sn, and the payment
        // page finishes.
        assertEquals(eu, next().getStringExtra("order_sn"));
        assertTrue(await(klarna::isFinishing));
        PaymentActivity adyen = pay(eu, 167);
        // The adyen flow shows a toast containing "not paid" and leaves the payment page open,
        // with the order still Unpaid.
        assertTrue(await(() -> Shop.toast().contains("not paid")));
        assertFalse(adyen.isFinishing());
        assertEquals("Unpaid", state(eu));

        // Brazil: Boleto issues the bank slip, shown on the result page; the order page tells until when it can be paid
        String br = unpaidOrder("pay-br@example.com", "BR");
        // the question mark in Boleto's row, a picture where it shows, tells what Boleto is
        PaymentActivity brPage = openPayment(br);
        // The question-mark image in the row with id 203, Boleto per the pay_code checked below.
        View help = ((ItemV2PaymethodBindingImpl) row(brPage, 203)).questionMarkImg;
        // The help image is scrolled to the middle of the list so the tap below lands on it.
        brPage.mBinding.recyclerView.scrollBy(0, Shop.on(help).centerY() - Shop.on(brPage.mBinding.recyclerView).centerY());
        assertTrue(help instanceof android.widget.ImageView && ((android.widget.ImageView) help).getDrawable() != null
                && help.getHeight() >= 24 * help.getResources().getDisplayMetrics().density);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // lastClickTime is set one second back before the tap, and the test then asserts that the
        // tap opened a new dialog.
        AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(brPage, help);
        Shop.idle();
        // The dialog must differ from the one that was latest before the tap, and be showing.
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        pay(br, 203);
        Intent slip = next();
        assertEquals(PaySuccessActivity.class.getName(), slip.getComponent().getClassName());
        assertEquals(PayType.BOLETO.ordinal(), slip.getIntExtra("pay_code", -1));
        // Boleto's result intent carries a BoletoUrlInfo whose barcode length is checked; the
        // result page must show that same text.
        String barcode = ((com.ixviria.android.model.bean.BoletoUrlInfo) slip.getParcelableExtra("payment_info_data")).getPayment_barcode();
        assertEquals(47, barcode.length());
        // the result page heads its list with the slip's barcode
        PaySuccessActivity result = Robolectric.buildActivity(PaySuccessActivity.class, slip).setup().get();
        assertTrue(await(() -> {
            Shop.layout(result);
            return Shop.views(result.getWindow().getDecorView(), android.widget.TextView.class).stream().anyMatch(t -> barcode.contentEquals(t.getText()) && t.isShown());
        }));
        assertEquals("Unpaid", state(br));
        OrderDetailAty order = Robolectric.buildActivity(OrderDetailAty.class, new Intent().putExtra("order_sn", br)).setup().get();
        // The Boleto tip on the order page is polled until it starts with the expected words,
        // while the order itself stays Unpaid.
        assertTrue(await(() -> order.mBinding.unpayItem.tvBoletoTips.getText().toString().startsWith("Pay within 3 days")));

        // Indonesia: Doku's convenience store and the BNI virtual account, whose page shows no account
        String id = unpaidOrder("pay-id@example.com", "ID");
        // Doku's convenience store, id 209, ends on the failure page for this order.
        pay(id, 209);
        fail = next();
        assertEquals("com.ixviria.action.pay.fail.aty", fail.getAction());
        assertEquals(id, fail.getStringExtra("order_sn"));
        pay(id, 234);
        Intent va = next();
        assertEquals(VAActivity.class.getName(), va.getComponent().getClassName());
        VAActivity bni = Robolectric.buildActivity(VAActivity.class, va).setup().get();
        // The BNI virtual-account page shows its apiError view instead of an account.
        assertTrue(await(() -> bni.mBinding.apiError.getVisibility() == View.VISIBLE));
        assertEquals("Unpaid", state(id));
        // a way to pay of another country is refused by the shop
        Shop.call("POST", "/v1/changePaymentMethodV2", "order_sn", id, "payment_id", "216");
        // After the order is switched to id 216, the shop's answer to getPayPalInfo for this ID
        // order must contain "not offered".
        assertTrue(Shop.answer(Shop.token(), "GET", "/v1/getPayPalInfo", "orderSn", id).toString().contains("not offered"));
    }

    /** Braintree's PayPal gets no client token from the shop: its page fails and opens the failure page. */
    @Test
    public void braintreePayPalWithoutAClientTokenOpensTheFailurePage() throws Exception {
        String sn = unpaidOrder("pay-braintree@example.com", "US");
        // Id 216 opens PayPalActivity. With no client token from the shop, building that page is
        // enough to start the failure page and finish itself.
        pay(sn, 216);
        Intent braintree = next();
        assertEquals(PayPalActivity.class.getName(), braintree.getComponent().getClassName());
        PayPalActivity page = Robolectric.buildActivity(PayPalActivity.class, braintree).setup().get();
        Intent fail = next();
        assertEquals(sn, fail.getStringExtra("order_sn"));
        assertEquals(PayType.PAYPAL.ordinal(), fail.getIntExtra("pay_code", -1));
        assertTrue(page.isFinishing());
        assertEquals("Unpaid", state(sn));
    }

    /** A device with Play services: Google Pay is ready, listed with its button, and its payment sheet pays nothing. */
    @Test
    public void googlePayIsReadyWithPlayServicesAndItsSheetLeavesTheOrderUnpaid() throws Exception {
        String sn = unpaidOrder("pay-google@example.com", "US");
        // Robolectric's device has no Play services: the page leaves Google Pay out
        assertFalse(offered(openPayment(sn)).contains(231));
        // a device with them: GoogleApiAvailability's one instance answers that they are there
        java.lang.reflect.Field instance = null;
        // The static field whose type is GoogleApiAvailability itself is taken as the singleton
        // slot; if several match, the last one found wins.
        for (java.lang.reflect.Field f : GoogleApiAvailability.class.getDeclaredFields()) {
            if (f.getType() == GoogleApiAvailability.class) instance = f;
        }
        // sun.misc.Unsafe is reached through its theUnsafe field because its constructor is not
        // public.
        Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
        java.lang.reflect.Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        // staticFieldBase and staticFieldOffset locate the static slot, so putObject can write it
        // directly, without the field's access modifiers coming into play.
        Object base = unsafeType.getMethod("staticFieldBase", java.lang.reflect.Field.class).invoke(unsafe, instance);
        long offset = (long) unsafeType.getMethod("staticFieldOffset", java.lang.reflect.Field.class).invoke(unsafe, instance);
        java.lang.reflect.Method put = unsafeType.getMethod("putObject", Object.class, long.class, Object.class);
        // The real instance is saved first so the finally block can put it back, and later tests
        // see the original GoogleApiAvailability.
        Object real = GoogleApiAvailability.getInstance();
        put.invoke(unsafe, base, offset, new GoogleApiAvailability() {
            @Override
            public int isGooglePlayServicesAvailable(android.content.Context context) {
                return ConnectionResult.SUCCESS;
            }
        });
        try {
            PaymentActivity page = openPayment(sn);
            assertTrue(offered(page).contains(231));
            // The payment module's isShowGooglePayButton flag must be true, beyond id 231 being
            // listed.
            assertTrue(page.mBinding.getPaymentModule().isShowGooglePayButton().get());
            pay(sn, 231);
            Intent fail = next();
            assertEquals(sn, fail.getStringExtra("order_sn"));
            assertEquals(PayType.GOOGLE_PAY.ordinal(), fail.getIntExtra("pay_code", -1));
            assertEquals("Unpaid", state(sn));
        } finally {
            put.invoke(unsafe, base, offset, real);
        }
    }

    @Test
    public void aCardIsAddedFromTheCardListAndDeletedThere() throws Exception {
        Shop.signIn("cards@example.com");
        // what the settings' card entry opens
        CreditCardListActivity cards = Robolectric.buildActivity(CreditCardListActivity.class, new Intent()).setup().get();
        Shop.layout(cards);
        // rootLayout must have a nonzero height before it is clicked, which shows the page laid it
        // out.
        assertTrue(cards.mBinding.rootLayout.getHeight() > 0);
        cards.mBinding.rootLayout.performClick();
        Intent add = next();
        CreditCardV2AddActivity form = Robolectric.buildActivity(CreditCardV2AddActivity.class, add).setup().get();
        type(form, form.mBinding.cardNumberEdit, "4242 4242 4242 4242");
        type(form, form.mBinding.cvvEdit, "123");
        Shop.tap(form, form.mBinding.saveArea);
        Shop.idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.idle();
        form.mBinding.agreeCheckBox.setChecked(true);
        Shop.tap(form, form.mBinding.submitButton);
        // The form closes only once the card is saved; the list page then shows a single row for
        // it.
        assertTrue(Shop.toast(), await(form::isFinishing));
        assertTrue(await(() -> cards.mBinding.cardListContainer.getChildCount() == 1));

        ItemCreditCardListBinding row = DataBindingUtil.getBinding(cards.mBinding.cardListContainer.getChildAt(0));
        // The new card's row ends with the tail of the number typed, 4242.
        assertTrue(row.cardNumberTv.getText().toString().endsWith("4242"));
        // Clicking the card row opens CreditDeleteDialog in the list page's fragment manager. Its
        // confirm removes the card.
        row.cardLayout.performClick();
        Shop.idle();
        CreditDeleteDialog sure = Shop.fragment(cards.getSupportFragmentManager(), CreditDeleteDialog.class);
        sure.getMBinding().confirmButton.performClick();
        assertTrue(await(() -> cards.mBinding.cardListContainer.getChildCount() == 0));
        // The removal must also reach the shop: its card list is empty, not just the page's
        // container.
        assertEquals(0, Shop.call("GET", "/v1/getCreditCards").getAsJsonArray("card_list").size());
    }
}
