/*
 * Runs an iDEAL payment: requestPayment fetches a pay URL, opens it in WebAty for a result, and
 * opens the pay-failure page on any failure. The host activity must pass its onActivityResult
 * arguments to handlePaymentResult. That method opens the payment-result page on success, or the
 * order detail otherwise. Both steps read the orderSn and isEditOrder stored by requestPayment, so
 * the same instance must handle both. Whether the host activity is finished depends on its class.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity
import com.ixviria.android.module.order.detail.OrderDetailAty
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.payresult.failed.PayConfirmFailActivity
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil

class IdealPaymentHelper(mAty: FragmentActivity) {
    var activity: FragmentActivity = mAty
    private var orderSn: String? = null
    private var isEditOrder: Boolean = false
    private val tag: String = "DotPayUtil"
    /**
     * Built once from the constructor activity, so later changes to activity do not reach the
     * presenter.
     */
    private val netPresenter = VovaNetPresenter(activity)

    fun requestPayment(
        orderSn: String,
        isEps: Boolean,
        channel: String?,
        merType: String?,
        isEditOrder: Boolean,
        orderType: Int?
    ) {
        // Kept for handlePaymentResult; if it is still null there, the failure branch does
        // nothing.
        this.orderSn = orderSn
        this.isEditOrder = isEditOrder
        LoadingDialogHelper.show(activity)
        netPresenter.getPayPalPaymentInfo(orderSn, channel, merType ?: "", object : ResultCallback2 {
                override fun onSuccess(result: Any?) {
                    LoadingDialogHelper.dismiss(activity)
                    // A blank pay_url counts as failure and reaches the failure page with no
                    // message and page type -1.
                    if (result is PayPalPaymentInfo && !result.pay_url.isNullOrBlank()) {
                        Intent(activity, WebAty::class.java).apply {
                            putExtra("url", result.pay_url)
                            if (isEps) {
                                putExtra("title", "EPS")
                            }
                            putExtra("order_type", orderType)
                            putExtra("order_sn", orderSn)
                            // Same value as the request code passed on the next line.
                            putExtra("is_payment_activity", 26222)
                            activity.startActivityForResult(this, 26222)
                        }
                    } else {
                        AppNavigator.instance.openPayFailure(
                            activity,
                            orderSn,
                            PayType.IDEAL.ordinal,
                            null,
                            is_edit_order = isEditOrder,
                            openPageType = -1,
                            order_type = orderType
                        )
                        // Failure and order-list screens stay open under the failure page; any
                        // other host is finished.
                        if (activity !is PayConfirmFailActivity && activity !is OrderTabFragmentActivity) {
                            activity.finish()
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    Logger2.i(tag + "  goError start")
                    LoadingDialogHelper.dismiss(activity)
                    // orderSn here is the non-null parameter, so this block runs on every error.
                    orderSn?.let {
                        AppNavigator.instance.openPayFailure(activity,
                            it,
                            PayType.IDEAL.ordinal,
                            msg,
                            is_edit_order = isEditOrder,
                            openPageType = code,
                            order_type = orderType
                        )
                        // This return leaves onError, so the end log is skipped for these hosts.
                        if (activity is PayConfirmFailActivity || activity is OrderTabFragmentActivity) {
                            return
                        }
                        activity.finish()
                    }
                    Logger2.i(tag + "  goError end")
                }
            })
    }

    fun handlePaymentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Success needs RESULT_OK and a PaymentResultInfo under "payment_info"; any other outcome,
        // including a cancel, takes the failure path.
        if (resultCode == Activity.RESULT_OK && data != null && data.getParcelableExtra<PaymentResultInfo>("payment_info") != null) {
            Logger2.i(tag + "  goSucess start")
            val paymentResultInfo =
                data.getParcelableExtra<PaymentResultInfo>("payment_info")
            AppNavigator.instance.openPaymentResult(
                activity,
                paymentResultInfo,
                PayType.IDEAL.ordinal,
                isEditOrder = isEditOrder
            )
            activity.finish()
            Logger2.i(tag + "  goSucess end")
        } else {
            orderSn?.let {
                AnalyticsAssistUtil.Payment.payment_failure_ideal()
                if (isEditOrder) {
                    AnalyticsAssistUtil.CheckOut.payment_edit_order_fail()
                }
                AppNavigator.instance.openOrderDetail(activity, it)
                // Only order-detail and payment screens are closed; any other host stays open
                // under the order detail.
                if (activity is OrderDetailAty || activity is PaymentActivity) {
                    activity.finish()
                }
            }
        }
    }
}
