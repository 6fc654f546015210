/*
 * Adapts the payment verification response to the three-argument lambda given to
 * BraintreeUtils.queryPaymentResult. Success passes true with payment info; both failure paths
 * pass false, null info and the message.
 */
package com.ixviria.android.module.payment.braintree

import com.ixviria.android.model.bean.PaymentInfoData
import unnamed.PaymentResultCallback
import unnamed.PreferenceStore2

class PaymentResultFunctionCallback
    (
    private val orderSn: String?,
    fingerPrint: String?,
    data: String?,
    private val callback: (Boolean, PaymentInfoData?, String?) -> Unit
) : PaymentResultCallback<PaymentInfoData> {
    override fun success(paymentInfoData: PaymentInfoData?) {
        // Clears the per-order cached verification entry written by
        // PaymentResultRequestCallback.onFailure by storing an empty string.
        PreferenceStore2.instance.putValue("adyen_unknow_order_$orderSn", "")
        callback(true, paymentInfoData, "")
    }

    override fun onFailureWithData(code: Int, info: PaymentInfoData?, msg: String?) {
        callback(false, null, msg)
    }

    override fun onFailure(code: Int, msg: String?) {
        callback(false, null, msg)
    }
}
