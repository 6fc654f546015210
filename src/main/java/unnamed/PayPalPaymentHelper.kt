/*
 * Runs a Paynet payment for an order serial number. It shows a loading dialog, asks the network
 * presenter for the payment info, then opens the payment result page on success or the failure
 * page on error. The presenter is built once from the activity at construction, and that same
 * activity hosts the dialog and all navigation.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.payresult.failed.PayConfirmFailActivity
import com.ixviria.android.net.VovaNetPresenter

class PayPalPaymentHelper(mAty : FragmentActivity) {

    var activity: FragmentActivity = mAty
        private set

    lateinit var presenter : VovaNetPresenter

    init {
        presenter = VovaNetPresenter(activity)
    }

    fun payWithPaynet(sn: String?, fromOrder : Boolean, extra: Int? ) {
        // A null sn does nothing: no dialog is shown and no request is made.
        sn?.run {
            LoadingDialogUtils.showLoading(activity)
            presenter.getPayPalPaymentInfo(this, listener = object : ResultCallback2 {
                override fun onSuccess(result: Any?) {
                    LoadingDialogUtils.dismissLoading(activity)
                    if (result is PayPalPaymentInfo) {
                        result.extra_data?.run {
                            AppNavigator.openPaymentResult(activity, this.payment_info, PayType.PAYNET.ordinal, fromOrder, this.boleto_url_info)
                        }
                    }
                    // Finishes the activity after every success, even when the result is not
                    // payment info or has no extra data.
                    activity.finish()
                }
                override fun onError(code: Int, msg: String?) {
                    LoadingDialogUtils.dismissLoading(activity)
                    sn?.run {
                        AppNavigator.openPayFailure(activity, this, PayType.PAYNET.ordinal, msg, fromOrder, openPageType = code, order_type = extra)
                        // Failure and order tab screens stay open; any other host closes once the
                        // failure page has opened.
                        if (activity !is PayConfirmFailActivity && activity !is OrderTabFragmentActivity) {
                            activity.finish()
                        }
                    }
                }
            })
        }
    }
}
