/*
 * Runs a card payment through Adyen 3DS2 verification or a redirect screen, then closes the
 * hosting screen once the server reports a result. handleAction picks a path from the action's
 * type string. Fingerprint and challenge actions are converted to SDK action objects and passed to
 * one lazily built 3DS2 component, while a redirect opens a drop-in screen whose result arrives
 * through onActivityResult. Both paths end in submitDetails, which posts the details together with
 * the order number and card fields. The response goes to handlePaymentInfo, which either loops
 * back into handleAction when the server sends a further action, or shows the result, posts an
 * event, tracks success and finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.base.ActionComponentData
import com.adyen.checkout.base.ComponentError
import com.adyen.checkout.base.model.payments.response.Action
import com.adyen.checkout.base.model.payments.response.Threeds2ChallengeAction
import com.adyen.checkout.base.model.payments.response.Threeds2FingerprintAction
import com.adyen.checkout.core.api.Environment
import com.ixviria.android.model.bean.AdyenAction
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.AddCreditCardInfo
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus

class AdyenActionHandler(
    val activity: AppCompatActivity,
    val orderSn: String,
    private val saveCard: Boolean?,
    private val addCardInfo: AddCreditCardInfo?
) {
    /**
     * Built on the first 3DS2 action and reused afterwards, so its observers are attached only
     * once per handler, even when a fingerprint is followed by a challenge.
     */
    private var component: Adyen3DS2Component? = null

    /**
     * Registered through observeErrors; its empty body means component errors cause no reaction in
     * this class.
     */
    private object NoOpObserver : Observer<ComponentError> {
        override fun onChanged(value: ComponentError?) {
        }
    }

    /**
     * Copies the four fields shared by the server's action bean and the SDK's challenge action;
     * toFingerprintAction below does the same for the fingerprint class.
     */
    private fun toChallengeAction(adyenAction: AdyenAction): Action {
        return Threeds2ChallengeAction().apply {
            token = adyenAction.token
            paymentData = adyenAction.paymentData
            type = adyenAction.type
            paymentMethodType = adyenAction.paymentMethodType
        }
    }

    private fun toFingerprintAction(adyenAction: AdyenAction): Action {
        return Threeds2FingerprintAction().apply {
            token = adyenAction.token
            paymentData = adyenAction.paymentData
            type = adyenAction.type
            paymentMethodType = adyenAction.paymentMethodType
        }
    }

    fun handleAction(adyenAction: AdyenAction) {
        // Matched on the raw type string; any other type is only logged, so no details are
        // submitted and the flow stops there.
        when (adyenAction.type) {
            "threeDS2Fingerprint" -> {
                // 开始三方验证
                start3ds2(toFingerprintAction(adyenAction))
            }
            "threeDS2Challenge" -> {
                // 开始三方验证
                start3ds2(toChallengeAction(adyenAction))
            }
            "redirect" -> {
                // The returned intent is read by onActivityResult, which expects an
                // ActionComponentData under the "action" extra.
                AppNavigator.openAdyenDropIn(activity, adyenAction)
            }
            else -> {
                Logger2.log("adyen", "暂时不支持这个验证方式")
            }
        }
    }

    fun handlePaymentInfo(data: PaymentInfoData?) {
        // Dismissed first because this is reached after submitDetails has shown the loading
        // dialog.
        LoadingDialogHelper.dismiss(activity)
        // A nested action means verification is not finished. Otherwise the payment counts as
        // done, including when data is null: the result screen is then skipped, but the event,
        // success tracking and finish still run.
        data?.adyen_3ds?.action?.let {
            // 三方验证
            handleAction(it)
        } ?: run {
            // 支付成功
            data?.paymentResultInfo?.let {
                AppNavigator.openPaymentResult(activity, it, PayType.CREDIT.ordinal, saveCard)
            }
            EventBus.getDefault().post(MessageEvent(EventType.PAYMENT_CREDIT_ADD))
            trackResult(true)
            activity.finish()
        }
    }

    /**
     * Only RESULT_OK with a non-null "action" extra leads to a submit; a cancelled or empty result
     * does nothing.
     */
    fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val actionComponentData = data?.getParcelableExtra<ActionComponentData>("action")
            if (actionComponentData != null) {
                // Null details are sent as an empty string rather than skipping the request.
                val details = actionComponentData.details?.toString() ?: ""
                submitDetails(details)
            }
        }
    }

    /**
     * Every card field comes from addCardInfo and is null when it is absent; is_save_card is sent
     * as its string form.
     */
    private fun submitDetails(details: String) {
        LoadingDialogHelper.show(activity)
        ApiFactory.instance.shopApi
            .postAdyenV3PaymentsDetail(
                order_sn = orderSn,
                details = details,
                payment_code = addCardInfo?.payment_code,
                bill_cc = addCardInfo?.bill_cc,
                bill_expmonth = addCardInfo?.bill_expmonth,
                bill_expyear = addCardInfo?.bill_expyear,
                bill_cvv = addCardInfo?.bill_cvv,
                is_save_card = addCardInfo?.is_save_card?.toString(),
                bill_cardholder = addCardInfo?.bill_cardholder
            ).runSuccessErrorData(activity, object : PaymentResultCallback<PaymentInfoData> {
                override fun success(data: PaymentInfoData?) {
                    handlePaymentInfo(data)
                }

                override fun onFailureWithData(code: Int, data: PaymentInfoData?, msg: String?) {
                    // Codes 1 and 2 carry a PaymentInfoData that is handled exactly like a
                    // success, so either another action or the result screen follows.
                    when (code) {
                        1 -> {
                            handlePaymentInfo(data)
                        }
                        2 -> {
                            handlePaymentInfo(data)
                        }
                        else -> {
                            // Any other code shows the message; only checkout and goods-detail
                            // hosts record a failure, open the order detail and finish, while
                            // other hosts stay open.
                            LoadingDialogHelper.dismiss(activity)
                            ToastUtil.showToast(msg)
                            if (activity is CheckoutV2Activity || activity is GoodsDetailActivity) {
                                trackResult(false)
                                AppNavigator.openOrderDetail(activity, orderSn, false)
                                activity.finish()
                            }
                        }
                    }
                }

                // A failure without data gets the same handling as an unlisted code above.
                override fun onFailure(code: Int, msg: String?) {
                    LoadingDialogHelper.dismiss(activity)
                    ToastUtil.showToast(msg)
                    if (activity is CheckoutV2Activity || activity is GoodsDetailActivity) {
                        trackResult(false)
                        AppNavigator.openOrderDetail(activity, orderSn, false)
                        activity.finish()
                    }
                }
            })

    }

    private fun start3ds2(action: Action) {
        if (component == null) {
            val configuration =
                Adyen3DS2Configuration.Builder(activity).setEnvironment(Environment.EUROPE)
                    .setClientKey("YOUR_ADYEN_CLIENT_KEY").build()
            component = Adyen3DS2Component.PROVIDER.get(activity, configuration)
            // 只监听一次
            component?.observe(activity) {
                it.details?.let { details ->
                    submitDetails(details.toString())
                }
            }
            component?.observeErrors(activity, NoOpObserver)
        }
        // Called on every action, reusing the same component and observers.
        component?.handleAction(activity, action)
    }

    /**
     * Tracks only for checkout and goods-detail hosts, matching the failure paths that finish
     * those screens.
     */
    private fun trackResult(success: Boolean) {
        if (activity is CheckoutV2Activity || activity is GoodsDetailActivity) {
            SnowPointUtil.dataBuilder("checkout_new").setElementName("FastPaymentResult")
                .setExtra(
                    hashMapOf(
                        "order_sn" to orderSn,
                        "result" to if (success) "success" else "fail"
                    )
                ).track()
        }
    }

}
