/*
 * Runs a web payment in two steps. startPayPalPayment fetches a pay URL behind a loading dialog
 * and opens WebAty for a result. handlePayResult then routes to the payment result page or the
 * order detail page. The order number, pay type and result-page flag are kept in fields between
 * the two calls, so handlePayResult relies on startPayPalPayment having run first.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.web.order.WebAty

class WebPayHelper (mAty: FragmentActivity){

    var activity: FragmentActivity = mAty
    private val logTag = "WebPayUtil"
    private var netPresenter = VovaNetPresenter(activity)
    private var orderNumber:String? = null
    private var showResultPage: Boolean = false
    private var payType: PayType? = null

    fun startPayPalPayment(
        orderSn: String,
        payType: PayType,
        showResultPage: Boolean,
        orderType: Int?
    ) {
        orderNumber = orderSn //记录数据
        this.showResultPage = showResultPage
        this.payType = payType
        LoadingDialogHelper.showLoading(activity)
        netPresenter.getPayPalPaymentInfo(orderSn, null, null, object : ResultCallback2 {
            override fun onSuccess(result: Any?) {
                LoadingDialogHelper.dismissLoading(activity)
                // The web page opens only for a PayPalPaymentInfo with a non-blank pay_url.
                // Anything else falls back to the order detail page and finishes the activity.
                if (result is PayPalPaymentInfo && !result.pay_url.isNullOrBlank()) {
                    val intent = Intent(activity, WebAty::class.java)
                    intent.putExtra("url", result.pay_url)
                    intent.putExtra("title", "WebPay")
                    intent.putExtra("order_type",orderType)
                    intent.putExtra("order_sn",orderSn)
                    // 26225 is used both as the request code and as the is_payment_activity extra.
                    intent.putExtra("is_payment_activity", 26225)
                    activity.startActivityForResult(intent, 26225)
                } else {
                    AppNavigator.instance.openOrderDetail(
                        activity,
                        orderSn
                    )
                    activity.finish()
                }
            }

            // On a failed request the loading dialog is dismissed and the order detail page opens,
            // the same as the fallback above.
            override fun onError(code: Int, msg: String?) {
                Logger2.info("$logTag  goError start")
                LoadingDialogHelper.dismissLoading(activity)
                AppNavigator.instance.openOrderDetail(activity, orderSn)
                activity.finish()
                Logger2.info("$logTag  goError end")
            }
        })
    }

    fun handlePayResult(requestCode: Int, resultCode: Int, data: Intent?, orderType: Int?) {
        // A payment_info extra takes priority and opens the result page with the stored pay type's
        // ordinal, or 0 if none was stored. Without it, the stored order number opens the order
        // detail page. If no order number was stored, only finish runs.
        val payInfo = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
        if (payInfo != null) {
            AppNavigator.instance
                .openPaymentResult(activity, payInfo, payType?.ordinal?:0 , showResultPage)
        } else {
            orderNumber?.let {
                AppNavigator.instance
                    .openOrderDetail(activity, it)
            }

        }
        activity.finish()
    }
}
