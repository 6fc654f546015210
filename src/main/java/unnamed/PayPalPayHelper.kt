/*
 * Starts payment for one order: it fetches payment info through the presenter, then opens a web
 * page with the returned pay URL for a result, or routes straight to the failure page. The web
 * page's answer comes back through handlePayResult, which reads the orderSn and editOrder stored
 * by payWithPayPal, so payWithPayPal has to run first for the non-success branch to do anything. A
 * success result with payment info opens the result page. Other results open the failure page or
 * the order detail. Whether the hosting activity is finished afterwards depends on its type, and
 * the rule differs between the two methods.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.luckystar.RetainingDialogData
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity
import com.ixviria.android.module.order.detail.OrderDetailAty
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.payresult.failed.PayConfirmFailActivity
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil

class PayPalPayHelper(mAty:FragmentActivity){
    private val TAG = "PayPayUtil"
    /**
     * Kept from the last payWithPayPal call so handlePayResult, which runs later when the web page
     * returns, knows the order and the edit flag.
     */
    private var orderSn:String? = null
    var activity = mAty
        private set
    private var editOrder = false
    private var presenter = VovaNetPresenter(mAty)

    /**
     * A null order number does nothing: no loading dialog and no request. Each callback dismisses
     * the loading dialog before it navigates.
     */
    fun payWithPayPal(pOrderSn: String?,pEditOrder: Boolean,orderType:Int?){
        orderSn = pOrderSn
        editOrder = pEditOrder

        orderSn?.let { sn ->
            LoadingDialogHelper.showLoading(activity)
            presenter.getPayPalPaymentInfo(sn, listener = object : ResultCallback2 {
                override fun onSuccess(data: Any?) {
                    LoadingDialogHelper.dismissLoading(activity)
                    val result = data as? PayPalPaymentInfo

                    // A null result and a null or blank URL both take the failure branch, opened
                    // with openPageType -1 and no message.
                    result?.pay_url.let {
                        if(it.isNullOrBlank()){
                            AppNavigator.openPayFailure(activity,sn,PayType.PAYPAL.ordinal,null,pEditOrder, openPageType = -1, order_type = orderType)
                            // Failure-confirm and order-list hosts stay open; any other host is
                            // finished after the failure page is opened.
                            if(activity is PayConfirmFailActivity || activity is OrderTabFragmentActivity){
                            }else{
                                activity.finish()
                            }

                        }else{
                            // The web page is started for a result with request code 26218, the
                            // same value also sent as the is_payment_activity extra. Its answer
                            // arrives in the host's onActivityResult and is meant to be passed to
                            // handlePayResult.
                            val intent = Intent(activity, WebAty::class.java)
                            intent.putExtra("url", result?.pay_url)
                            intent.putExtra("order_type", orderType)
                            intent.putExtra("order_sn",sn)
                            intent.putExtra("is_payment_activity",26218)
                            activity.startActivityForResult(intent, 26218)
                        }
                    }
                }
                override fun onError(errorCode: Int, errorDesc: String?) {
                    Logger2.i("$TAG  goError start")
                    LoadingDialogHelper.dismissLoading(activity)
                    pOrderSn?.let {
                        // The request's error code becomes openPageType and its description
                        // becomes the failure message.
                        AppNavigator.openPayFailure(activity,it,PayType.PAYPAL.ordinal, errorDesc,is_edit_order = pEditOrder, openPageType = errorCode, order_type = orderType)
                        if(activity is PayConfirmFailActivity || activity is OrderTabFragmentActivity){
                            // Returning here skips the end log line, which is written only when
                            // the host was finished or the order number was null.
                            return
                        }else{
                            activity.finish()
                        }
                    }
                    Logger2.i("$TAG  goError end")
                }
            })
        }
    }

    /**
     * requestCode is not read; only resultCode and the payment_info extra choose the branch.
     */
    fun handlePayResult(requestCode: Int, resultCode: Int, data: Intent?,orderType:Int?){
        if(activity ==null) return
        if (resultCode == Activity.RESULT_OK && data != null && data.getParcelableExtra<PaymentResultInfo>(
                "payment_info"
            ) != null) {
            Logger2.i("$TAG  goSucess start")
            val info = data.getParcelableExtra<PaymentResultInfo>("payment_info")
            // The edit flag stored by payWithPayPal is handed to the result page.
            AppNavigator.openPaymentResult(activity,info, PayType.PAYPAL.ordinal,editOrder)
            activity.finish()
            Logger2.i("$TAG  goSucess end")
        }else{
            // Without a stored order number, a non-success result does nothing, not even the
            // analytics event.
            orderSn?.let {
                AnalyticsAssistUtil.Payment.payment_get_paypal_failure()
                // This result code opens the failure page with retaining dialog data read from the
                // returned extras, and always passes the edit flag as false. Any other code opens
                // the order detail.
                if(resultCode == 0x666b) {
                    val bundle = data?.extras
                    val dialogData = if (data != null && bundle != null) {
                        bundle.getParcelable<RetainingDialogData>("lucky_Star_Retain_data_tag")
                    } else null
                    AppNavigator.openPayFailure(
                        activity, it, PayType.PAYPAL.ordinal, null, false,
                        openPageType = -1, lucky_Star_Retain_data_tag = dialogData,
                        order_type = orderType
                    )
                }else{
                    if(editOrder){
                        AnalyticsAssistUtil.CheckOut.payment_edit_order_fail()
                    }
                    AppNavigator.openOrderDetail(activity,it)
                }
                // Here only order detail and payment hosts are finished, unlike the failure paths
                // in payWithPayPal, which finish every host except two.
                if(activity is OrderDetailAty || activity is PaymentActivity){
                    activity.finish()
                }
            }
        }
    }
}
