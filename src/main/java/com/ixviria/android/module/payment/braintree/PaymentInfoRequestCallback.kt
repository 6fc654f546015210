/*
 * Handles the shop API response to the Braintree payment-info request made by
 * BraintreeUtils.requestPayPalPayment. Success opens the PayPal screen with the returned info, or
 * the order detail when none came back. Failure shows a blacklist tip if one applies; otherwise it
 * reports the failure and leaves the activity.
 */
package com.ixviria.android.module.payment.braintree

import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.BraintreePaymentInfo
import com.ixviria.android.model.bean.type.PayType
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.AppNavigator
import unnamed.BlackListTipHelper
import unnamed.RequestCallback

class PaymentInfoRequestCallback
    (
    private val activity: FragmentActivity,
    private val utils: BraintreeUtils,
    private val orderSn: String,
    private val shippingAddressId: String?,
    private val isEditOrder: Boolean,
    private val orderType: Int?,
    private val fingerPrint: String?
) : RequestCallback<BraintreePaymentInfo?> {
    // Loading is not hidden here, and the current activity is not finished.
    override fun success(data: BraintreePaymentInfo?) {
        data?.let {
            AppNavigator.instance.openPayPal(
                utils.activity,
                fingerPrint, it, isEditOrder, orderType
            )
        } ?: run {
            AppNavigator.instance.openOrderDetail(
                utils.activity,
                orderSn
            )
        }
    }

    // A shown blacklist tip only hides loading and keeps the user on this screen. Otherwise the
    // error code becomes openPageType on the failure page before finishing.
    override fun onFailure(code: Int, msg: String?) {
        if (BlackListTipHelper.showBlackListTip(
                utils.activity,
                code,
                shippingAddressId,
                orderSn,
                null
            )
        ) {
            utils.hideLoading()
            return
        }
        ToastUtil.showToast(msg)
        utils.hideLoading()
        AnalyticsAssistUtil.Payment.payment_get_paypal_failure_braintree()
        AppNavigator.instance.openPayFailure(
            activity, orderSn, PayType.PAYPAL.ordinal,
            is_edit_order = isEditOrder, openPageType = code, order_type = orderType
        )
        activity.finish()
    }
}
