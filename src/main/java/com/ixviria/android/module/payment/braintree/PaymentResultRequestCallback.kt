/*
 * Turns the payment verification response into an activity result on the intent
 * BraintreeUtils.queryOrderStatus built. Success returns 16386 with payment info. Both failures
 * return 16387 with the error message and code. A plain failure also caches the verification
 * inputs per order.
 */
package com.ixviria.android.module.payment.braintree

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.checkoutv2.UnpaidVerifyCacheData
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.JsonUtils2
import unnamed.PaymentResultCallback
import unnamed.PreferenceStore2

class PaymentResultRequestCallback
    (
    private val activity: FragmentActivity,
    private val intent: Intent,
    private val utils: BraintreeUtils,
    private val orderSn: String?,
    private val fingerPrint: String?,
    private val data: String?
) : PaymentResultCallback<PaymentInfoData> {
    // Posts the success event before setting the result that handleActivityResult turns into the
    // result page.
    override fun success(paymentInfoData: PaymentInfoData?) {
        utils.hideLoading()
        EventBusUtils.notifyEvent(EventType.BRAINTREE_PAYPAL_PAY_SUCCESS, "", "")
        intent.putExtra("payment_info", paymentInfoData)
        activity.setResult(16386, intent)
        activity.finish()
    }

    override fun onFailureWithData(code: Int, info: PaymentInfoData?, msg: String?) {
        utils.hideLoading()
        intent.putExtra("error_msg", msg ?: "")
        intent.putExtra("error_code_key_tag", code)
        intent.putExtra("payment_info", info)

        activity.setResult(16387, intent)
        activity.finish()
    }

    // Stores the verification inputs as JSON under the per-order key.
    // PaymentResultFunctionCallback clears the same key on success. No payment_info is attached,
    // so the failure page gets none.
    override fun onFailure(code: Int, msg: String?) {
        utils.hideLoading()
        var cacheData = UnpaidVerifyCacheData(
            order_sn = orderSn, payCode = "braintree_paypal",
            pay_transaction_id = "", clientInfo = fingerPrint, payment_token = data
        )
        val json = JsonUtils2.instance.toJson2(cacheData)
        PreferenceStore2.instance.putValue("adyen_unknow_order_$orderSn", json)
        intent.putExtra("error_msg", msg ?: "")
        intent.putExtra("error_code_key_tag", code)
        activity.setResult(16387, intent)
        activity.finish()
    }
}
