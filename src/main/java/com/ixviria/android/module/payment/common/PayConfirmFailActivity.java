/*
 * Shows the payment-failure screen and lets the user retry payment or open the order.
 * doTransaction reads the order number, order type, payment type and retry context from the
 * launching Intent into fields, adjusts the UI for that payment type and logs failure analytics.
 * The try-again button then routes through retryPayment to a per-method path: some paths jump to
 * another page and finish, while others start a helper built in initView and keep the activity
 * open. onActivityResult, onResume and onDestroy forward to those same helpers, so they must exist
 * before any retry or result arrives. Back and the title bar's left button both return to
 * checkout.
 */
package com.ixviria.android.module.payment.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixviria.android.R;
import com.ixviria.android.binding.PayConfirmFailBinding;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.model.bean.TempCreditInfo;
import com.ixviria.android.model.bean.type.PayType;
import com.ixviria.android.model.luckystar.RetainingDialogData;
import com.ixviria.android.module.checkout.CheckoutRouter;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.payment.adyen.AdyenPayHelper;
import com.ixviria.android.module.payment.helper.PayHelper;
import com.ixviria.android.module.payment.dotpay.DotPayUtils;
import com.ixviria.android.module.payment.ideal.IDealPayUtils;
import com.ixviria.android.module.payment.card.CardPayHelper;
import com.ixviria.android.utils.jump.PageJumper;
import com.vv.bodylib.vbody.format.StringFormatUtil;
import com.vv.bodylib.vbody.base.BaseActivity;
import com.vv.bodylib.vbody.manager.ActivityStackManager;
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil;
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut;
import com.vv.bodylib.vbody.utils.BUIUtils;
import com.vv.rootlib.utils.UrlUtil;
import com.vv.rootlib.utils.VovaUIUtil;
import com.vv.rootlib.utils.constant.EventType;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import pl.mobiltek.paymentsmobile.dotpay.enums.StateType;

public class PayConfirmFailActivity extends BaseActivity implements View.OnClickListener {

    private CardPayHelper cardPayHelper;
    private IDealPayUtils idealPayHelper;
    private AdyenPayHelper adyenPayHelper;
    private PayHelper payHelper;
    private TextView checkYourOrderBtn, tryAgainBtn;
    private TextView failedMsgView;
    private boolean isEditOrder;
    private PayType payType;
    private TextView failureTipText;
    private String orderSn;
    private Integer orderType;
    private TempCreditInfo creditInfo;
    private String fromType;
    private String boletoFailedMsg;
    /**
     * This DotPayUtils instance also receives this activity's onResume and onDestroy calls.
     */
    private DotPayUtils lifecycleHelper;
    /**
     * Read from the fail_type extra. A value of 1 makes the DotPay retry resume with a completed
     * state instead of starting a new payment.
     */
    private int failType;
    private RetainingDialogData retainingDialogData;

    /**
     * Shared by the hardware back key and the title bar's left button, so both leave this screen
     * the same way, passing the current order number and type to checkout.
     */
    private void returnToCheckout() {
        CheckoutRouter.INSTANCE.backToCheckout(this, orderSn, orderType, null);
    }

    @Override
    public void onBackPressed() {
        returnToCheckout();
    }

    @Override
    public void initStatusBar() {
        BUIUtils.INSTANCE.initStatusBar(this, findViewById(R.id.root_container), R.color.background_color, true);
    }

    @Override
    protected void initView() {
        super.initView();
        tryAgainBtn = findViewById(R.id.try_again_btn);
        tryAgainBtn.setOnClickListener(this);
        checkYourOrderBtn = findViewById(R.id.check_your_order_btn);
        checkYourOrderBtn.setOnClickListener(this);
        failureTipText = findViewById(R.id.failure_tip_text);
        failedMsgView = findViewById(R.id.failed_msg);

        // All helpers are bound to this activity. retryPayment and onActivityResult dereference
        // them without null checks, so they have to be built here first.
        cardPayHelper = new CardPayHelper(this);
        lifecycleHelper = new DotPayUtils(this);
        idealPayHelper = new IDealPayUtils(this);
        adyenPayHelper = new AdyenPayHelper(this);
        payHelper = new PayHelper(this);

        checkYourOrderBtn.setText(VovaUIUtil.INSTANCE.getString(R.string.page_luckygift_mygift_winprizebutton).toUpperCase());
        tryAgainBtn.setText(VovaUIUtil.INSTANCE.getString(R.string.app_confirmation_try_again).toUpperCase());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_confirm_fail_layout;
    }

    @Override
    public void doTransaction() {
        ((PayConfirmFailBinding) mBinding).titleBar.setVariable(7, new TitleBarModule(
                StringFormatUtil.toTitleText(getString(R.string.app_confirmation_title)),
                true, false, false, R.drawable.go_back
        ) {
            // Overrides the title bar's back arrow so it goes to checkout like onBackPressed,
            // rather than simply closing.
            @Override
            public void leftClick(@NotNull Context context) {
                returnToCheckout();
            }
        });

        Intent intent = getIntent();
        orderSn = intent.getStringExtra("order_sn");
        // A missing extra yields 0, so orderType is never null here even though it is an Integer.
        orderType = intent.getIntExtra("order_type", 0);
        fromType = intent.getStringExtra("fromType");
        // pay_code is used as an ordinal into PayType. A missing extra gives the first constant,
        // and a value outside the enum's range throws ArrayIndexOutOfBoundsException.
        payType = PayType.values()[intent.getIntExtra("pay_code", 0)];
        boletoFailedMsg = intent.getStringExtra("order_boleto_failed_msg");
        isEditOrder = intent.getBooleanExtra("is_edit_order", false);
        creditInfo = (TempCreditInfo) intent.getSerializableExtra("error_credit_info");
        failType = intent.getIntExtra("fail_type", 0);
        retainingDialogData = intent.getParcelableExtra("lucky_Star_Retain_data_tag");

        // Boleto always hides the retry button. The message from the Intent replaces the default
        // text only when it is non-empty.
        if (payType == PayType.BOLETO) {
            if (!TextUtils.isEmpty(boletoFailedMsg)) {
                failedMsgView.setText(boletoFailedMsg);
            }
            tryAgainBtn.setVisibility(View.GONE);
        }
        AnalyticsAssistUtil.Payment.INSTANCE.payment_failure_all(this);

        // The page view carries the order number, converted to URI form by UrlUtil.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_sn", orderSn);
        SnowPlowPointOut.PageView.INSTANCE.pageView("payment_fail", UrlUtil.transform2Uri(map), "");
        notifyEvent(EventType.nativeAccRefresh, "", "");

        // Only PayPal, card and DotPay failures get a method-specific event. Only those three also
        // log the edit-order failure when is_edit_order was set; other methods stop at the generic
        // event above.
        switch (payType) {
            case PAYPAL:
                AnalyticsAssistUtil.Payment.INSTANCE.payment_failure_paypal(this);
                if (isEditOrder)
                    AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_fail(this);
                break;
            case CREDIT:
                AnalyticsAssistUtil.Payment.INSTANCE.payment_failure_card(this);
                if (isEditOrder)
                    AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_fail(this);
                break;
            case DOTPAY:
                AnalyticsAssistUtil.Payment.INSTANCE.payment_failure_dotpay(this);
                if (isEditOrder)
                    AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_fail(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewClick(View v) {
        // Ids other than the two buttons are ignored.
        switch (v.getId()) {
            case R.id.try_again_btn:
                AnalyticsAssistUtil.Payment.INSTANCE.pay_fail_try_again_click(this);
                retryPayment(orderSn);
                break;
            case R.id.check_your_order_btn:
                openOrderDetail();
                break;
        }
    }

    private void openOrderDetail() {
        AnalyticsAssistUtil.Payment.INSTANCE.pay_fail_check_click(this);
        // This screen is finished after the jump, so it is not left beneath the order detail page.
        PageJumper.INSTANCE.toOrderDetail(this, orderSn, orderType);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code hands the result to exactly one helper, with orderType passed to the
        // card and Adyen helpers. Any other code gets no handling here.
        if (requestCode == 26218) {
            cardPayHelper.onActivityResult(requestCode, resultCode, data, orderType);
        } else if (requestCode == 26216) {
            idealPayHelper.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 26214) {
            adyenPayHelper.onActivityResult(requestCode, resultCode, data, orderType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DotPay retries leave this activity open, so the helper keeps receiving resume and
        // destroy calls.
        lifecycleHelper.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleHelper.onDestroy();
    }

    /**
     * Dispatches on the payType read in doTransaction. PayPal, card and COD finish right away, and
     * retryOffsite finishes on its own. DotPay, iDEAL and Adyen leave the activity open, where
     * onActivityResult and onResume still reach their helpers. Unlisted types, Boleto among them,
     * do nothing.
     */
    public void retryPayment(String orderSn) {

        switch (payType) {
            case PAYPAL:
                // redirectToMain runs only when orderSn is non-null; with a null orderSn the
                // activity just finishes. For order type 2, redirectToMain jumps to main and
                // returns false, so no order detail opens.
                if (orderSn != null && redirectToMain())
                    PageJumper.INSTANCE.toOrderDetail(this, orderSn, orderType);
                finish();
                break;
            case CREDIT:
                retryCredit(orderSn);
                finish();
                break;
            case DOTPAY:
                retryDotpay(orderSn);
                break;
            case COD:
                retryCod(orderSn);
                finish();
                break;
            case IDEAL:
                retryIdeal(orderSn);
                break;
            case IDEAL_ADYEN:
            case ADYEN_YANDEX:
            case ADYEN_SOFORT:
            case ADYEN_QIWI_WALLET:
            case ADYEN_GIROPAY:
                // All five Adyen variants share one helper, which receives the concrete payType.
                retryAdyen(orderSn);
                break;
            case DOKU_CONVENIENCE_STORE:
            case DOKU_BANK_TRANSFER:
            case DOKU_INTERNET_BANKING:
            case DOKU_CREDIT_CARD:
            case DOKU_WALLET:
                // DOKU methods, like the dLocal ones below, retry through the generic payment
                // page.
                retryOffsite(orderSn);
                break;
            case DLOCAL_BANK_TRANSFER:
            case DLOCAL_RETAIL_OUTLET:
            case DLOCAL_E_WALLET:
                retryOffsite(orderSn);
                break;
            default:
                break;
        }
    }

    // order type 2 goes back to the main page instead of the order detail
    private boolean redirectToMain() {
        if (orderType != 2) return true;
        // The MainActivity tracked by ActivityStackManager is finished first, and then main is
        // opened with the "recording" argument.
        ActivityStackManager.Companion.getInstance().finishActivity(MainActivity.class);
        PageJumper.INSTANCE.toMain(PayConfirmFailActivity.this, "recording");
        return false;
    }

    private void retryCredit(String total) {
        // The parameter receives the order number. A checkout origin reopens the payment page with
        // no extra parameters, and a credit_card_add origin reopens card entry with the saved
        // creditInfo and retainingDialogData. Any other fromType, including null, opens nothing,
        // though retryPayment still finishes the activity.
        if ("checkout".equals(fromType)) {
            PageJumper.INSTANCE.toPayment(this, total, new HashMap<String, String>());
        } else if ("credit_card_add".equals(fromType)) {
            PageJumper.INSTANCE.toCreditCardPay(this, total, false, fromType, creditInfo, null, retainingDialogData);
        }
    }

    /**
     * 支付的订单，如果支付失败就需要进行该动作
     */
    private void retryDotpay(String orderSn) {
        // A failType of 1 resumes through payWithState with COMPLETED. Any other value, including
        // the default 0, starts a new DotPay payment for the order.
        if (failType == 1) {
            lifecycleHelper.payWithState(orderSn, StateType.COMPLETED);
        } else {
            lifecycleHelper.pay(orderSn, false, orderType);
        }
    }

    private void retryCod(String orderSn) {
    }

    private void retryIdeal(String orderSn) {
        // Restarts iDEAL through the helper, whose result comes back through onActivityResult.
        idealPayHelper.pay(orderSn, "", false, orderType);
    }

    private void retryAdyen(String orderSn) {
        adyenPayHelper.pay(orderSn, payType, false, orderType);
    }

    private void retryOffsite(String orderSn) {
        // Sends the order to the generic payment page with an empty parameter map, then closes
        // this screen.
        PageJumper.INSTANCE.toPayment(this, orderSn, new HashMap<String, String>());
        finish();
    }
}
