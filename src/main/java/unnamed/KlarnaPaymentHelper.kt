/*
 * Runs a Klarna payment for one order and routes to the result or failure screen. pay() shows a
 * loading dialog, asks the presenter for payment info and opens its pay_url in WebAty with request
 * code 26224, or opens the failure screen and closes the activity when the URL is blank or the
 * call fails. The host must pass its onActivityResult here, where a returned PaymentResultInfo
 * leads to the result screen and its absence to the failure screen. That step reads the order,
 * type and flag fields that pay() stores.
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

class KlarnaPaymentHelper(mAty:FragmentActivity){
    private val tag = "KlarnaUtils"
    var presenter: VovaNetPresenter = VovaNetPresenter(mAty)


    private var orderSn:String?= null
    private var payType: PayType?= null
    private var isPaymentFlag:Boolean = false
    var activity:FragmentActivity = mAty

    fun pay(
        orderSn:String,
        payType: PayType,
        isPaymentFlag:Boolean,
        orderType:Int?,
    ) {
        this.orderSn = orderSn
        this.isPaymentFlag = isPaymentFlag
        this.payType = payType
        LoadingDialogHelper.show(activity);
        presenter.getPayPalPaymentInfo(orderSn, null, null, object : ResultCallback2{
            override fun onSuccess(data: Any?) {
                LoadingDialogHelper.dismiss(activity)
                // A missing or blank pay_url is treated as a failure, the same as an error.
                if (data is PayPalPaymentInfo && !data.pay_url.isNullOrBlank()) {
                    activity.startActivityForResult(Intent(activity, WebAty::class.java).apply {
                        putExtra("url", data.pay_url)
                        putExtra("title", if (payType == PayType.ADYEN_KLARNA_ACOUNT) activity.getString(R.string.vt_2_5_30_payment_choose_pay_type_klarna_account)
                        else activity.getString(R.string.vt_2_5_30_payment_choose_pay_type_klarna))
                        putExtra("order_type", orderType)
                        putExtra("order_sn", orderSn)
                        // The same 26224 is sent as an extra and used as the request code.
                        putExtra("is_payment_activity", 26224)
                    }, 26224)

                } else {
                    AppNavigator.instance.openPayFailure(activity,
                        orderSn!!,
                        payType.ordinal,
                        null,
                        isPaymentFlag,
                        null,
                        -1,
                        order_type = orderType
                    )
                    // The activity is kept open only when it is the failure screen or the order
                    // list itself.
                    if (activity !is PayConfirmFailActivity && activity !is OrderTabFragmentActivity){
                        activity.finish()
                    }
                }
            }

            override fun onError(code: Int, message: String?) {
                Logger2.info("$tag  goError start")

                LoadingDialogHelper.dismiss(activity)
                orderSn?.let {
                    AppNavigator.instance.openPayFailure(
                        activity,
                        it,
                        payType.ordinal,
                        message,
                        isPaymentFlag,
                        null,
                        code,
                        order_type = orderType
                    )
                    if (activity !is PayConfirmFailActivity && activity !is OrderTabFragmentActivity){
                        activity.finish()
                    }
                }
                Logger2.info("$tag  goError end")
            }
        })
    }

    /**
     * requestCode and resultCode are not checked, so any result that reaches here is handled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?,orderType:Int?) {
        val payResultInfo = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
        if (payResultInfo == null) {
            // Without a prior pay() call orderSn is null and no failure screen opens; payType
            // falls back to ordinal 0.
            orderSn?.let {
                AppNavigator.instance.openPayFailure(activity, it, payType?.ordinal ?: 0, "", false, null, -1, 0, null, order_type = orderType)
            }
        } else {
            AppNavigator.instance.openPaymentResult(activity, payResultInfo, payType?.ordinal ?: 0, isPaymentFlag)
        }
        // The activity closes in both branches.
        activity.finish()
    }
}
