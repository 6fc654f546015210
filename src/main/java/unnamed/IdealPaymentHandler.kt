/*
 * Drives one iDEAL payment per instance: requestPayment stores the order and fetches the pay url,
 * the host activity must forward its activity results to handlePaymentResult, and both paths end
 * in the payment result page or the failure page. The loading dialog covers only the fetch.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil

/**
 * iDEAL payment: fetches the order's pay url, opens it in WebAty for request code 26216 and routes
 * the web page's result to the success or failure page.
 */
class IdealPaymentHandler(val activity: FragmentActivity) {
    /**
     * Kept from requestPayment for fail and handlePaymentResult; null until it has run.
     */
    private var orderSn: String? = null
    private var isEditOrder: Boolean = false
    private var orderType: Int? = null
    private val netPresenter = VovaNetPresenter(activity)

    fun requestPayment(orderSn: String, paymentCode: String?, paymentId: String?, isEditOrder: Boolean, orderType: Int?) {
        this.orderSn = orderSn
        this.isEditOrder = isEditOrder
        this.orderType = orderType
        LoadingDialogHelper.show(activity)
        netPresenter.getPayPalPaymentInfo(orderSn, paymentCode, paymentId, object : ResultCallback2 {
            override fun onSuccess(result: Any?) {
                LoadingDialogHelper.dismiss(activity)
                // A reply without a pay url counts as a failure with code -1.
                if (result is PayPalPaymentInfo && !result.pay_url.isNullOrBlank()) {
                    val intent = Intent(activity, WebAty::class.java)
                    intent.putExtra("url", result.pay_url)
                    intent.putExtra("order_type", orderType)
                    intent.putExtra("order_sn", orderSn)
                    intent.putExtra("is_payment_activity", 26216)
                    activity.startActivityForResult(intent, 26216)
                } else {
                    fail(null, -1)
                }
            }

            override fun onError(code: Int, msg: String?) {
                LoadingDialogHelper.dismiss(activity)
                fail(msg, code)
            }
        })
    }

    /**
     * Records the failure for analytics, then opens the failure page; orderSn falls back to an
     * empty string when no payment was requested.
     */
    private fun fail(msg: String?, code: Int) {
        AnalyticsAssistUtil.Payment.payment_failure_ideal()
        AppNavigator.openPayFailure(activity, orderSn ?: "", PayType.IDEAL.ordinal, msg, isEditOrder, null, code, 0, null, orderType)
    }

    fun handlePaymentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes belong to other callers and are left alone.
        if (requestCode != 26216) return
        val info = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
        // Success needs both RESULT_OK and the payment info; finishing closes this page behind the
        // result page.
        if (resultCode == Activity.RESULT_OK && info != null) {
            AppNavigator.openPaymentResult(activity, info, PayType.IDEAL.ordinal, isEditOrder)
            activity.finish()
        } else if (orderSn != null) {
            fail(null, -1)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = handlePaymentResult(requestCode, resultCode, data)
}
