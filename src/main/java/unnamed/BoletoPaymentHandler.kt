/*
 * Fetches payment info for an order and sends the user on to the next screen: a boleto web page, a
 * payment result page, or a failure page. The FragmentActivity passed in serves as the context for
 * the loading dialog, the network presenter and every navigation call, and the handler may finish
 * it afterwards. The loading dialog is shown before the request and dismissed first in both
 * callbacks.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.payresult.failed.PayConfirmFailActivity
import com.ixviria.android.net.VovaNetPresenter

class BoletoPaymentHandler(mAty: FragmentActivity) {
    val activity = mAty
    private val presenter = VovaNetPresenter(activity)

    fun requestBoletoPayment(orderSn: String?, flag: Boolean, extraCode: Int?) {
        // A null order number returns before the dialog is shown, so nothing is left to dismiss.
        if (orderSn == null) return
        LoadingDialogHelper.show(activity)
        presenter.getPayPalPaymentInfo(order_sn = orderSn, listener = object :
            ResultCallback2 {
            override fun onSuccess(t: Any?) {
                LoadingDialogHelper.dismiss(activity)
                if (t is PayPalPaymentInfo) {
                    if (t.extra_data != null) {
                        // The payment id is compared as a string to the literal, so a null
                        // payment_info or a null id falls into the else branch.
                        if ("219" == t.extra_data.payment_info?.payment_id) {
                            // boleto payment info
                            t.extra_data.boleto_url_info?.apply {
                                // A missing or blank URL opens nothing, but the activity is still
                                // finished below.
                                if (!this.payment_url.isNullOrBlank()) {
                                    AppNavigator.openWebPage(
                                        activity,
                                        ResourceUtils.getString2(R.string.RV_57),
                                        this.payment_url,
                                        null,
                                        true
                                    )

                                }
                            }
                        } else {
                            AppNavigator.openPaymentResult(
                                activity,
                                t.extra_data.payment_info,
                                PayType.BOLETO.ordinal,
                                flag,
                                t.extra_data.boleto_url_info
                            )
                        }
                    }
                }
                // This runs after every success, including when the response isn't a
                // PayPalPaymentInfo or carries no extra_data.
                activity.finish()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                LoadingDialogHelper.dismiss(activity)
                // orderSn is already non-null here because of the early return, so this block
                // always runs.
                orderSn?.apply {
                    AppNavigator.openPayFailure(
                        activity,
                        this,
                        PayType.BOLETO.ordinal,
                        errorMsg,
                        flag,
                        null,
                        errorCode,
                        null,
                        null,
                        extraCode
                    )
                    //处理完后关掉自己
                    if (activity !is PayConfirmFailActivity && activity !is OrderTabFragmentActivity) {
                        activity.finish()
                    }
                }
            }
        })
    }
}
