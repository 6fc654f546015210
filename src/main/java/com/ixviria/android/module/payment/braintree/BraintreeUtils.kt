/*
 * Drives a Braintree PayPal checkout and routes its outcome between activities.
 * requestPayPalPayment fetches payment info, and PaymentInfoRequestCallback opens the PayPal
 * screen. There, startBraintreeFlow starts the SDK request chosen by the authorization state
 * string. A nonce or device data then reaches queryOrderStatus, whose PaymentResultRequestCallback
 * sets result code 16386 or 16387 and finishes. handleActivityResult reads that result and opens
 * the success, blacklist or failure page. The loading indicator is shown here and hidden by the
 * callbacks, so hideLoading stays public. queryPaymentResult runs the same verification but hands
 * the outcome to a lambda.
 */
package com.ixviria.android.module.payment.braintree

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.PayPalRequest
import com.ixviria.android.model.bean.BraintreePaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import unnamed.AppNavigator
import unnamed.ApiFactory
import unnamed.BlackListTipHelper
import unnamed.LoadingDialogHelper
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPal
import unnamed.runBaseResponseWithContext
import unnamed.runSuccessErrorData

class BraintreeUtils(val activity: FragmentActivity) {

    /**
     * Set only by startBraintreeFlow; PayPalActivity reads it to collect device data, and it stays
     * null if creation failed.
     */
    var braintreeFragment: BraintreeFragment? = null
        private set

    /**
     * A null info finishes the activity at once. A fragment that cannot be created opens the
     * PayPal failure page before finishing.
     */
    fun startBraintreeFlow(currentAuthorizationState: String, info: BraintreePaymentInfo?, orderType: Int?) {

        if (info != null) {
            try {
                braintreeFragment = BraintreeFragment.newInstance(activity, info.client_token)
            } catch (e: Exception) {
                AppNavigator.instance.openPayFailure(
                    activity,
                    info.order_sn ?: "",
                    PayType.PAYPAL.ordinal,
                    is_edit_order = false,
                    openPageType = 0,
                    order_type = orderType
                )
                activity.finish()
                return
            }
            info.let {
                // "0" requests a one-time payment with the order's amount. "2" only collects
                // device data, and AuthorizationResponseCallback sends it for verification. "1"
                // and any other value request a billing agreement.
                when (currentAuthorizationState) {
                    "0" -> {
                        braintreeFragment?.authorizePayPalAccount(it) ?: return
                    }
                    "1" -> {
                        braintreeFragment?.tokenizePayPalAccount() ?: return
                    }
                    "2" -> {
                        DataCollector.collectDeviceData(braintreeFragment, 
                            AuthorizationResponseCallback(
                                info,
                                this,
                                info,
                                orderType,
                                currentAuthorizationState
                            )
                        )
                    }
                    else -> {//默认PAYPAL_TOKENIZATION_PAY
                        braintreeFragment?.tokenizePayPalAccount() ?: return
                    }
                }
            } ?: activity.finish()
        } else {
            activity.finish()
        }
    }


    /**
     * Shows loading, then fetches Braintree payment info for the order. PaymentInfoRequestCallback
     * opens the PayPal screen on success, or handles failure and hides the loading.
     */
    fun requestPayPalPayment(
        orderSn: String,
        shippingAddressId: String,
        fingerPrint: String?,
        isEditOrder: Boolean,
        orderType: Int?
    ) {
        showLoading()
        runBaseResponseWithContext(
            ApiFactory.getInstance().getShopApi().getPayPalInfo(
                orderSn = orderSn,
                payCode = "braintree_paypal"
            ), activity,
            PaymentInfoRequestCallback(
                activity,
                this,
                orderSn,
                shippingAddressId,
                isEditOrder,
                orderType,
                fingerPrint
            )
        )
    }

    /**
     * Inside PaymentActivity its own loading view is used; in any other activity a dialog from
     * LoadingDialogHelper is used.
     */
    private fun showLoading() {
        if (activity is PaymentActivity) {
            activity.showLoading(true)
        } else {
            LoadingDialogHelper.show(activity)
        }
    }

    fun hideLoading() {
        if (activity is PaymentActivity) {
            activity.showLoading(false)
        } else {
            LoadingDialogHelper.dismiss(activity)
        }
    }

    /**
     * Uses the exchanged amount and currency unless info is null or support_exchange_currency is
     * exactly false. In that case it uses order_amount in USD. A null support_exchange_currency
     * keeps the exchanged values. With null info both fields are null, so only the currency
     * becomes "USD".
     */
    private fun buildPayPalRequest(info: BraintreePaymentInfo?): PayPalRequest {

        var total = info?.order_exchange_amount
        var currencyCode = info?.order_exchange_currency
        if (info == null || info.support_exchange_currency == false) {
            total = info?.order_amount
            currencyCode = "USD"
        }
        return PayPalRequest(total)
            .displayName("Vova")
            .intent("sale")
            .currencyCode(currencyCode)
            .billingAgreementDescription("")

    }

    /**
     * Builds its request from null info, so the amount is null and the currency is USD.
     */
    private fun BraintreeFragment.tokenizePayPalAccount() {
        PayPal.requestBillingAgreement(this, buildPayPalRequest(null))
    }

    private fun BraintreeFragment.authorizePayPalAccount(info: BraintreePaymentInfo) {
        PayPal.requestOneTimePayment(this, buildPayPalRequest(info))
    }

    /**
     * Reads the result PayPalActivity set. Without an order_sn extra it only finishes. Without an
     * error code extra, the code defaults to -1.
     */
    fun handleActivityResult(requestCode: Int?, intent: Intent?, isEditOrder: Boolean?, orderType: Int?) {
        AnalyticsAssistUtil.Payment.payment_get_paypal_success_braintree()

        val orderSn = intent?.getStringExtra("order_sn")
        val code = intent?.getIntExtra("error_code_key_tag", -1)
        val info: PaymentInfoData? = intent?.getParcelableExtra("payment_info")
        if (orderSn != null) {
            val defaultBlock = {
                AnalyticsAssistUtil.Payment.payment_failure_paypal_braintree()
                AppNavigator.instance.openPayFailure(
                    activity,
                    orderSn,
                    PayType.PAYPAL.ordinal,
                    null,
                    isEditOrder,
                    null,
                    -1,
                    null,
                    info?.luckyStarRetainCopy,
                    orderType
                )
            }
            when (requestCode) {
                // 16386 comes from verification success. It opens the result page only when
                // payment_info is present; otherwise it just finishes.
                16386 -> {
                    if (info != null) {
                        AnalyticsAssistUtil.Payment.payment_success_paypal_braintree()
                        AppNavigator.instance.openPaymentResult(
                            activity, info.paymentResultInfo,
                            PayType.PAYPAL.ordinal, isEditOrder
                        )
                    }
                }
                // 16387 (error or failed verification) and 16388 (cancel) first try the blacklist
                // tip. If one is shown, the loading is dismissed and the method returns without
                // finishing this activity.
                16387,
                16388 -> {
                    val isTrue = BlackListTipHelper.showBlackListTip(
                        activity,
                        code,
                        orderSn = orderSn,
                        action = null
                    )
                    if (isTrue) {
                        LoadingDialogHelper.dismiss(activity)
                        return
                    } else {
                        defaultBlock.invoke()
                    }
                }
                else -> {
                    defaultBlock.invoke()
                }
            }
        }
        // Reached for every case except a shown blacklist tip.
        activity.finish()
    }

    /**
     * paypalNonce is sent as device_fingerprint and data as payment_token. The result code and
     * extras are set by PaymentResultRequestCallback on the shared resultIntent, which already
     * holds order_sn.
     */
    fun queryOrderStatus(orderSn: String?, paypalNonce: String? = null, data: String? = null) {
        val mActivity = this.activity
        val resultIntent = Intent()
        resultIntent.putExtra("order_sn", orderSn)

        if (orderSn == null) {
            //未获取到订单号代表已经支付失败,未进行缓存,直接返回
            mActivity.setResult(16387, resultIntent)
            mActivity.finish()
        } else {
            showLoading()
            ApiFactory.getInstance().getShopApi().payPalVerify(
                    orderSn = orderSn,
                    payCode = "braintree_paypal",
                    device_fingerprint = paypalNonce,
                    payment_token = data
                ).runSuccessErrorData(mActivity,
                PaymentResultRequestCallback(mActivity, resultIntent, this, orderSn, paypalNonce, data)
            )
        }
    }

    /**
     * Shows no loading and sets no activity result. A null orderSn is sent as an empty string, and
     * the callback receives success, payment info and message.
     */
    fun queryPaymentResult(
        orderSn: String?, paypalNonce: String?, data: String?,
        f: (Boolean, PaymentInfoData?, String?) -> Unit
    ) {
        ApiFactory.getInstance().getShopApi().payPalVerify(
                orderSn = orderSn ?: "",
                payCode = "braintree_paypal",
                device_fingerprint = paypalNonce,
                payment_token = data
            ).runSuccessErrorData(activity,
            PaymentResultFunctionCallback(orderSn, paypalNonce, data, f)
        )
    }
}
