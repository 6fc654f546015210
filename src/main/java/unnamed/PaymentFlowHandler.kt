/*
 * Runs a payment for one order: pay fetches payment info and opens the returned pay URL in a web
 * page started for a result, or falls back to the failure page; onPaymentResult then routes on
 * what the web page returned. pay stores the order number and retry flag in fields that
 * onPaymentResult reads, so it must run first on the same instance. Both end paths can finish the
 * hosting activity.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.payresult.failed.PayConfirmFailActivity
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil

class PaymentFlowHandler(mAty: FragmentActivity) {
    var activity: FragmentActivity = mAty
    private var netPresenter: VovaNetPresenter = VovaNetPresenter(activity)
    private var orderSn: String = ""
    private var isRetry: Boolean = false

    fun pay(orderSn: String, isRetry: Boolean, payExtra: Int?) {
        this.orderSn = orderSn
        this.isRetry = isRetry
        // The loading dialog is hidden in onSuccess and onError.
        LoadingDialogHelper.showLoading(activity)
        netPresenter.getPayPalPaymentInfo(orderSn, listener = object : ResultCallback2 {
            override fun onSuccess(response: Any?) {
                LoadingDialogHelper.hideLoading(activity)
                if (response is PayPalPaymentInfo && !response.pay_url.isNullOrBlank()) {
                    activity.startActivityForResult(Intent(activity, WebAty::class.java).apply {
                        // Session, device, currency and country values are appended as query
                        // parameters; '=' in the access token is escaped as %3D so it is not read
                        // as a separator.
                        putExtra("url", "${response.pay_url}&uid=${UserSession.uid ?: ""}&uuid=${DeviceInfoHelper.instance.getAndroidId()}&access_token=${UserSession.accessToken?.replace("=", "%3D")}&currency=${CurrencyUtil.getSelectedCurrencyCode()}&country_code=${CountryUtil.getSelectedCountryCode()}&webview=1}")
                        putExtra("order_sn", orderSn)
                        // The same 0x666c value is passed both as this extra and as the request
                        // code.
                        putExtra("is_payment_activity", 0x666c)
                    }, 0x666c)
                } else {
                    AppNavigator.instance.openPayFailure(activity, orderSn, PayType.DLOCAL_AMANPAY.ordinal, null, isRetry, null, -1, null, null, payExtra)
                    // The two listed activities stay open; any other host closes after opening the
                    // failure page.
                    if (activity !is PayConfirmFailActivity && activity !is OrderTabFragmentActivity) {
                        activity.finish()
                    }
                }
            }

            // A failed request ends as an answer without a pay URL: the failure page opens.
            override fun onError(errorCode: Int, errorMessage: String?) = onSuccess(null)
        })
    }

    fun onPaymentResult(requestCode: Int, resultCode: Int, data: Intent?, payExtra: Int?) {
        val payInfo = data?.getParcelableExtra<PaymentResultInfo>("payment_info")

        // With no result from the web page, payExtra 2 opens the failure page and any other value
        // the order detail; with a result the result page opens. The host activity finishes in
        // every case.
        if (payInfo == null) {
            orderSn?.let {
                if (payExtra == 2) {
                    AppNavigator.instance.openPayFailure(activity, it, PayType.DLOCAL_AMANPAY.ordinal, "", false,
                            null, -1, 0, null, payExtra)
                } else {
                    AppNavigator.instance.openOrderDetail(activity, it)
                }
            }
        } else {
            AppNavigator.instance.openPaymentResult(activity, payInfo, PayType.DLOCAL_AMANPAY.ordinal, isRetry)
        }

        activity.finish()
    }
}
