/*
 * Shows a payment-failure screen for one order and lets the user retry the payment or open the
 * order. initView finds the views and creates the payment helpers. doTransaction then reads the
 * order, payment type and origin from the launching Intent, fills in the message, hides retry for
 * BOLETO and PAYNET, and sends failure analytics, so it relies on initView having run first. A
 * retry either verifies a cached unpaid order through PayUtil or dispatches by payType to a helper
 * or a navigation call. Helpers that keep the screen open get their results back through
 * onActivityResult, matched by request code.
 */
package com.ixviria.android.module.payresult.failed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixviria.android.BR;
import com.ixviria.android.R;
import com.ixviria.android.databinding.ActivityPayConfirmFailLayoutBinding;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.model.bean.PaymentInfoData;
import com.ixviria.android.model.bean.TempCreditInfo;
import com.ixviria.android.model.bean.type.PayType;
import com.ixviria.android.model.checkoutv2.UnpaidVerifyCacheData;
import com.ixviria.android.model.luckystar.RetainingDialogData;
import com.ixviria.android.module.checkoutv2.PaymentBackPressUtils;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.payment.PayUtil;
import com.ixviria.android.module.payment.adyen.AdyenV3Utils;
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity;
import com.vv.bodylib.vbody.base.BaseActivity;
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil;
import com.vv.bodylib.vbody.utils.ImmersionBarUtils;
import com.vv.bodylib.vbody.utils.toast.ToastUtil;
import com.vv.eventbus.EventType;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityStack;
import unnamed.ResourceUtils;
import unnamed.AppNavigator;
import unnamed.StringExtKt;
import unnamed.IdealPaymentHandler;
import unnamed.KlarnaPaymentHelper;
import unnamed.IdealPaymentHelper;
import unnamed.PayPalPayHelper;

public class PayConfirmFailActivity extends BaseActivity implements View.OnClickListener {

    public TextView messageView;
    public TextView tryAgainButton;
    public TextView checkButton;
    /**
     * orderSn, orderType, fromType, payType, isEditOrder and creditInfo are filled only from the
     * Intent in doTransaction and stay unset until then.
     */
    public String orderSn;
    public Integer orderType;

    public PayPalPayHelper creditCardHandler;

    public PayType payType;


    public String boletoFailedMsg;
    public String fromType;


    public boolean isEditOrder;
    public TempCreditInfo creditInfo;

    public IdealPaymentHandler idealHandler;
    public AdyenV3Utils adyenUtils;

    public IdealPaymentHelper multiBancoHandler; // 包含 EPS
    public KlarnaPaymentHelper klarnaHandler;

    public RetainingDialogData retainingDialogData;

    @Nullable
    @Override
    public SnowBaseEntity createSnowBaseParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_sn", orderSn);
        // Tags the page with the orderSn field as it stands at the time of the call.
        return new SnowBaseEntity("payment_fail", "", map, "", null, false, true, true);
    }

    @Override
    public void doTransaction() {
        TitleBarModule titleBarModule = new TitleBarModule(StringExtKt.capitalize(getString(R.string.pay_confirm_pay_failed)), true, false, false, R.drawable.icon_back_black, -1) {
            @Override
            public void leftClick(@NotNull View view) {
                // The title-bar back arrow takes the same path as the system back key.
                handleBackPress();
            }
        };
        ((ActivityPayConfirmFailLayoutBinding) mBinding).titleBar.setVariable(BR.titleBarModule, titleBarModule);
        Intent intent = getIntent();
        orderSn = intent.getStringExtra("order_sn");
        orderType = intent.getIntExtra("order_type", 0);
        fromType = intent.getStringExtra("fromType");
        // The pay_code extra is the ordinal of a PayType, the same encoding that openPaymentResult
        // later receives via payType.ordinal(). A missing extra selects the first constant, and a
        // value outside the range throws ArrayIndexOutOfBoundsException.
        this.payType = PayType.values()[intent.getIntExtra("pay_code", 0)];
        boletoFailedMsg = intent.getStringExtra("order_boleto_failed_msg");
        isEditOrder = intent.getBooleanExtra("is_edit_order", false);
        this.creditInfo = (TempCreditInfo) intent.getSerializableExtra("error_credit_info");
        intent.getIntExtra("fail_type", 0);
        retainingDialogData = intent.getParcelableExtra("lucky_Star_Retain_data_tag");

        // BOLETO and PAYNET show the failure message passed in, when there is one, and cannot be
        // retried from this screen.
        if (payType == PayType.BOLETO || payType == PayType.PAYNET) {
            if (!TextUtils.isEmpty(boletoFailedMsg)) {
                messageView.setText(boletoFailedMsg);
            }
            tryAgainButton.setVisibility(View.GONE);
        }

        AnalyticsAssistUtil.Payment.INSTANCE.payment_failure_all();
        // Posted on every failure screen, before the per-type analytics below.
        notifyEvent(EventType.nativeAccRefresh, "", "");

        switch (payType) {
            case CREDIT:
                AnalyticsAssistUtil.Payment.INSTANCE.payment_failure_card();
                if (isEditOrder) {
                    AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_fail();
                }
                // For CREDIT this text replaces whatever message was shown and is aligned to the
                // left.
                messageView.setText(R.string.please_try_again_or_choose_another_payment_gravity_left);
                messageView.setGravity(Gravity.LEFT);
                break;
            case PAYPAL:
                AnalyticsAssistUtil.Payment.INSTANCE.payment_failure_paypal();
                if (isEditOrder) {
                    AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_fail();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBarUtils.INSTANCE.initImmersionBar(this, findViewById(com.zopim.android.sdk.R.id.root_container),
                R.color.white, true);
    }

    @Override
    public void initView() {
        super.initView();

        tryAgainButton = findViewById(R.id.try_again_button);
        tryAgainButton.setOnClickListener(this);
        checkButton = findViewById(R.id.check_button);
        checkButton.setOnClickListener(this);
        TextView textView = findViewById(R.id.pay_confirm_fail_title_tv);
        messageView = findViewById(R.id.textView8);

        // Each helper is bound to this activity. retryPayment uses them to start a payment, and
        // onActivityResult hands their results back to them.
        creditCardHandler = new PayPalPayHelper(this);
        idealHandler = new IdealPaymentHandler(this);
        adyenUtils = new AdyenV3Utils(this);
        multiBancoHandler = new IdealPaymentHelper(this);
        klarnaHandler = new KlarnaPaymentHelper(this);
        checkButton.setText(ResourceUtils.INSTANCE.getString2(R.string.check).toUpperCase());
        tryAgainButton.setText(ResourceUtils.INSTANCE.getString2(R.string.try_again).toUpperCase());
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.try_again_button:
                AnalyticsAssistUtil.Payment.INSTANCE.pay_fail_try_again_click();
                retryPayment(orderSn);
                break;
            case R.id.check_button:
                onCheckClick();
                break;
            default:
                break;
        }
    }

    public final void payWithCreditCard(String orderSn) {
        if ("checkout".equals(fromType)) {
            // Passes an empty parameter map; the last argument is true only when orderType is 0.
            AppNavigator.INSTANCE.openPayment(PayConfirmFailActivity.this, orderSn, new HashMap<>(), orderType == 0);
        } else if ("credit_card_add".equals(fromType)) {
            // Any fromType other than the two handled returns without navigating, and both callers
            // still finish the screen afterwards.
            if (orderType == 0) {
                AppNavigator.INSTANCE.openCreditCardAdd(this, orderSn, "credit_card_add", 0, 0, false, null, false);
            } else {
                AppNavigator.INSTANCE.openCreditPay(this, orderSn, false, fromType, creditInfo, null, retainingDialogData, false);
            }
        }

    }

    /**
     * Adyen 普通支付
     */
    public final void payWithAdyen(String orderSn) {
        adyenUtils.startPayment(orderSn, payType, false, orderType);
    }

    /**
     * Klarna 支付
     */
    public final void payWithKlarna(String orderSn) {
        klarnaHandler.pay(orderSn, payType, false, orderType);
    }

    /**
     * doku 或 dlocal 支付
     */
    public final void payWithDokuOrDlocal(String orderSn) {
        // Unlike the other pay methods, this one finishes the screen itself, so the retry switch
        // does not call finish for the DOKU_ and DLOCAL_ types.
        AppNavigator.INSTANCE.openPayment(PayConfirmFailActivity.this, orderSn, new HashMap<>(), orderType == 0);
        finish();
    }


    /**
     * 用户选择银行的普通支付方式 例如 ideal
     */
    public final void payWithIdeal(String orderSn) {
        idealHandler.requestPayment(orderSn, "", "", false, orderType);
    }

    /**
     * 订单类型为 2 时跳转到 recording 页面并中止支付
     */
    public final boolean shouldContinuePayment() {
        // Order type 2 clears every activity except MainActivity and opens the home tab named
        // "recording". The false return tells the PAYPAL branch not to open the order detail.
        if (orderType == 2) {
            ActivityStack.Companion.getInstance().finishAllExceptClass(MainActivity.class);
            AppNavigator.INSTANCE.openHomeTab(this, "recording");
            return false;
        }
        return true;
    }

    /**
     * multi banco/eps 普通支付
     */
    public final void payWithMultiBanco(Boolean isEPS, String orderSn) {
        // isEPS selects between the EPS and MULTI_BANCO flows inside the same helper; retryPayment
        // computes it from payType.
        multiBancoHandler.requestPayment(orderSn, isEPS, "", "", false, orderType);
    }

    public void retryPayment(final String orderSn) {
        UnpaidVerifyCacheData unpaidOrderCache = PayUtil.Companion.getUnpaidOrderCache(orderSn);
        // A cached unpaid order with a non-empty order_sn takes priority over every payType route
        // below.
        if (unpaidOrderCache != null && !TextUtils.isEmpty(unpaidOrderCache.getOrder_sn())) {
            // The progress bar stays up until the verification callback runs, and the callback
            // hides it on both outcomes.
            showProgressBar(true);
            new PayUtil(this).unPaidVerify(PayUtil.Companion.getPayId(payType), unpaidOrderCache, new Function3<Boolean, PaymentInfoData, String, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean, PaymentInfoData paymentInfoData, String message) {
                    showProgressBar(false);
                    if (aBoolean) {
                        // On success, the result page receives the verified payment info and the
                        // same ordinal encoding of payType used for pay_code.
                        AppNavigator.INSTANCE.openPaymentResult(PayConfirmFailActivity.this, paymentInfoData.getPaymentResultInfo(), payType.ordinal(), isEditOrder, null);
                        finish();
                    } else {
                        // On failure the screen stays open and shows the message, so the user can
                        // try again.
                        ToastUtil.showToast(message, Toast.LENGTH_SHORT);
                    }
                    return null;
                }
            });
        } else {
            // When orderType is 0 the payType switch is skipped. CREDIT goes through
            // payWithCreditCard, every other type opens the generic payment page, and the screen
            // closes either way.
            if (orderType == 0) {
                if (payType == PayType.CREDIT) {
                    payWithCreditCard(orderSn);
                } else {
                    AppNavigator.startPaymentActivity(getMContext(), orderSn);
                }
                finish();
                return;
            }

            switch (payType) {
                case PAYPAL:
                    // A null orderSn skips the order detail, but the screen closes regardless.
                    if (orderSn != null && shouldContinuePayment()) {
                        AppNavigator.INSTANCE.openOrderDetail(this, orderSn, false);
                    }
                    finish();
                    break;
                case CREDIT:
                    payWithCreditCard(orderSn);
                    finish();
                    break;
                case COD:
                    payWithCod(orderSn);
                    finish();
                    break;
                case IDEAL:
                    // The IDEAL, IDEAL_ADYEN and other ADYEN_, MULTI_BANCO/EPS and ADYEN_KLARNA
                    // routes leave this activity open. Their results arrive later in
                    // onActivityResult.
                    payWithIdeal(orderSn);
                    break;
                case IDEAL_ADYEN:
                case ADYEN_SOFORT:
                case ADYEN_GIROPAY:
                case ADYEN_CONVENIENCE_STORE:
                case ADYEN_DOTPAY:
                    payWithAdyen(orderSn);
                    break;
                case DOKU_CONVENIENCE_STORE:
                case DOKU_BANK_TRANSFER:
                case DOKU_INTERNET_BANKING:
                case DOKU_CREDIT_CARD:
                case DOKU_WALLET:
                case DOKU_BNI_VA:
                case DOKU_MANDIRI_VA:
                case DOKU_CIMB_VA:
                    payWithDokuOrDlocal(orderSn);
                    break;
                case DLOCAL_BANK_TRANSFER:
                case DLOCAL_RETAIL_OUTLET:
                case DLOCAL_E_WALLET:
                    payWithDokuOrDlocal(orderSn);
                    break;
                case MULTI_BANCO:
                case EPS:
                    payWithMultiBanco(payType == PayType.EPS, orderSn);
                    break;
                case ADYEN_KLARNA:
                case ADYEN_KLARNA_ACOUNT:
                    payWithKlarna(orderSn);
                    break;
                // Types not listed do nothing, and the screen stays open.
                default:
                    break;
            }

        }

    }


    public final void payWithCod(String orderSn) {
    }

    public final void handleBackPress() {
        // The dialog receives PayType.NONE rather than the current payType.
        PaymentBackPressUtils.INSTANCE.showLeavePaymentDialog(this, orderSn, orderType, PayType.NONE, null);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so system back never closes the screen directly; the leave dialog
        // handles it instead.
        handleBackPress();
    }


    public final void onCheckClick() {
        AnalyticsAssistUtil.Payment.INSTANCE.pay_fail_check_click();
        AppNavigator.INSTANCE.openOrderDetail(this, orderSn, false);
        // The order detail page replaces this screen.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_confirm_fail_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code to the helper that started the flow. Codes not listed
        // here are only passed to the base class.
        if (requestCode == 26218) {
            // Of the four helpers, only the credit card result handler also receives orderType.
            creditCardHandler.handlePayResult(requestCode, resultCode, data, orderType);
        } else if (requestCode == 26216) {
            // ideal
            idealHandler.handlePaymentResult(requestCode, resultCode, data);
        } else if (requestCode == 26222) {
            // EPS/Multi Banco
            multiBancoHandler.handlePaymentResult(requestCode, resultCode, data);
        } else if (requestCode == 26224) {
            // KLARNA
            klarnaHandler.onActivityResult(requestCode, resultCode, data, orderType);
        }

    }

}
