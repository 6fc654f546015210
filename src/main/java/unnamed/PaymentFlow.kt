/*
 * Starts a web checkout for an order and routes its outcome to a result page or a failure page.
 * startPayment saves the pay type, order number and edit flag, shows a loading dialog and asks
 * VovaNetPresenter for payment info. A usable pay_url opens WebAty for a result; anything else
 * opens the failure page at once. onPayResult reads a PaymentResultInfo from the returned Intent
 * and uses the fields saved by startPayment, so startPayment must run first on the same instance.
 * Both paths finish the host activity, except the immediate failure path when the host is
 * PayConfirmFailActivity or OrderTabFragmentActivity.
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

/**
 * 支付流程 Helper
 *
 * 负责支付操作、WebView 支付跳转和支付结果处理。
 */
class PaymentFlow(mAty: FragmentActivity) {

    val activity: FragmentActivity = mAty
    var vovaNetPresenter = VovaNetPresenter(mAty)

    /**
     * Set by startPayment and read later by onPayResult; until the first payment, orderSn is empty
     * and payType is null.
     */
    private var orderSn: String? = ""
    private var payType: PayType? = null
    private var editOrder: Boolean = false

    /**
     * 发起支付
     */
    fun startPayment(payType: PayType, orderSn: String, editOrder: Boolean, isFreeSaleOrder: Int?) {
        this.payType = payType
        this.orderSn = orderSn
        this.editOrder = editOrder
        LoadingDialogHelper.show(activity)
        // Read before the request, so the URL carries the uid as it was when payment started.
        val uidString = UserSession.uid?.toString() ?: ""
        vovaNetPresenter.getPayPalPaymentInfo(orderSn, listener = object : ResultCallback2 {
            override fun onSuccess(result: Any?) {
                LoadingDialogHelper.dismiss(activity)
                if (result is PayPalPaymentInfo) {
                    val paymentInfo = result as PayPalPaymentInfo?
                    val payUrl = paymentInfo?.pay_url
                    if (payUrl != null && !payUrl.isNullOrBlank()) {
                        val intent = Intent(activity, WebAty::class.java)
                        // Adds query pairs to the pay URL for uid, Android ID, access token,
                        // selected currency, selected country and a webview flag; each '=' in the
                        // token becomes %3D so the token cannot split its own pair, while other
                        // characters pass through unchanged.
                        intent.putExtra("url", paymentInfo?.pay_url + "&uid=" + uidString + "&uuid=" + DeviceInfoHelper.getAndroidId() + "&access_token=" + UserSession.accessToken?.replace("=", "%3D") + "&currency=" + CurrencyUtil.getSelectedCurrencyCode() + "&country_code=" + CountryUtil.getSelectedCountryCode() + "&webview=1}")
                        intent.putExtra("order_sn", orderSn)
                        intent.putExtra("pay_type", payType)
                        intent.putExtra(
                            "is_payment_activity",
                            26221
                        )
                        // The same number is also sent as the is_payment_activity extra; the
                        // Intent this activity returns is what onPayResult reads.
                        activity.startActivityForResult(
                            intent,
                            26221
                        )
                        // Returning here keeps the failure page below from opening after a
                        // successful launch.
                        return
                    }
                }

                // Reached for a null result, a result that is not PayPalPaymentInfo, or a blank
                // pay_url, and also from onError; payType was assigned at the top of startPayment.
                AppNavigator.openPayFailure(
                    activity,
                    orderSn,
                    this@PaymentFlow.payType!!.ordinal,
                    null,
                    editOrder,
                    openPageType = -1,
                    order_type = isFreeSaleOrder
                )

                // A host that is already the failure page or the order list stays open; any other
                // host is closed.
                if (!(activity is PayConfirmFailActivity) && !(activity is OrderTabFragmentActivity)) {
                    activity.finish()
                }
            }

            // A failed request ends as a result without a pay URL: the result page opens.
            override fun onError(code: Int, msg: String?) = onSuccess(null)
        })
    }

    /**
     * 处理 WebView 支付结果
     */
    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?, isFreeSaleOrder: Int?) {
        val paymentResultIntent = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
        // With no payment info, the failure page opens only if an order number was saved; with a
        // null orderSn nothing opens, but the activity still finishes.
        if (paymentResultIntent == null) {
            val orderSn = this.orderSn
            orderSn?.let {
                // The pay type ordinal falls back to 0 when startPayment never set payType.
                AppNavigator.openPayFailure(
                    activity,
                    it,
                    payType?.ordinal ?: 0,
                    "",
                    false,
                    null,
                    -1,
                    0,
                    null,
                    isFreeSaleOrder
                )
            }
        } else {
            AppNavigator.openPaymentResult(
                activity,
                paymentResultIntent,
                payType?.ordinal ?: 0,
                editOrder
            )
        }
        // Runs on both branches and closes the host once the next page has been started.
        activity.finish()
    }
}
