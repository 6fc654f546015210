/*
 * Drives a one-tap checkout with a stored credit card. payWithSavedCard sends a verify request for
 * the order and card that setCardDetails stored, then routes the reply to a result page, a
 * follow-up challenge, the add-card screen or the regular payment screen. handlePaymentInfo starts
 * the follow-up, either through AdyenActionHandler or by opening WebAty with a request code. The
 * host must forward onActivityResult so those codes get resolved. The order number lives in the
 * companion object, so every instance shares it until clearOrderSn blanks it.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.AddCreditCardInfo
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil

open class FastPaymentHelper(private val activity: FragmentActivity) {
    /**
     * Set through setCardDetails; while null, payWithSavedCard does nothing. The adyen_3ds and
     * add-card paths reuse its number and CVV flag.
     */
    private var card: CreditCard? = null
    /**
     * Created on the first adyen_3ds action and reused for any later action on this helper.
     */
    private var adyenHandler: AdyenActionHandler? = null
    /**
     * Read only by goToDistributionPage to decide whether a stored distribution id is passed on.
     */
    private var countryCode:String? = null

    /**
     * Precondition: setCardDetails has supplied a card and a non-blank order number; otherwise
     * this returns silently before the loading dialog shows. The CVV is sent empty, so any
     * follow-up arrives through onFailureWithData.
     */
    fun payWithSavedCard() {
        if (card == null) return
        if (orderSn.isBlank()) return
        LoadingDialogHelper.show(activity)
        ApiFactory.instance.shopApi.creditCardVerify(
            orderSn = orderSn,
            cardSn = card!!.card_sn,
            cvv = "",
            payAction = "checkout"
        ).runSuccessErrorData(activity, object : PaymentResultCallback<PaymentInfoData> {
            override fun success(data: PaymentInfoData?) {
                // If data or its paymentResultInfo is null, the activity stays open and nothing is
                // tracked.
                data?.paymentResultInfo?.let {
                    AppNavigator.instance.openPaymentResult(activity, it)
                    trackPaymentResult(true)
                    activity.finish()
                }
            }

            override fun onFailureWithData(code: Int, data: PaymentInfoData?, msg: String?) {
                // Codes 1 and 2 carry follow-up data for handlePaymentInfo, and 20049 reopens card
                // entry. -1 only closes the loading dialog and keeps the screen. Any other code
                // shows a toast, records a failure and falls back to the regular payment page.
                when(code) {
                    1 -> handlePaymentInfo(data)
                    2 -> handlePaymentInfo(data)
                    20049 -> openAddCard()
                    -1 -> LoadingDialogHelper.dismiss(activity)
                    else -> {
                        ToastUtil.showToast(msg)
                        trackPaymentResult(false)
                        goToDistributionPage()
                    }
                }
            }

            // Failures without data take the same fallback as an unrecognised code above.
            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.showToast(msg)
                trackPaymentResult(false)
                goToDistributionPage()
            }
        })
    }

    /**
     * Must run before payWithSavedCard; it writes the shared companion orderSn, so every instance
     * sees the new value.
     */
    fun setCardDetails(card:CreditCard, order_sn: String, countryCode: String) {
        orderSn = order_sn
        this.card = card
        this.countryCode = countryCode
    }

    companion object {
        /**
         * Shared by all helper instances; an empty value blocks payWithSavedCard.
         */
        var orderSn: String = ""
    }

    /**
     * Both request codes match the ones handlePaymentInfo passes to startActivityForResult; any
     * other code is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Result of the dLocal 3DS page
            26217 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val paymentResultInfo = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
                    if (paymentResultInfo != null) {
                        AppNavigator.instance.openPaymentResult(activity, paymentResultInfo, PayType.CREDIT.ordinal, false, null)
                        trackPaymentResult(true)
                        activity.finish()
                    }else {
                        finishWithFailure()
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finishWithFailure()
                }else {
                    // Results other than OK and CANCELED record a failure and close without
                    // opening the failure page.
                    trackPaymentResult(false)
                    activity.finish()
                }
            }
            // Result of the redirect payment page
            26228 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val paymentResultInfo = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
                    if (paymentResultInfo != null) {
                        AppNavigator.instance.openPaymentResult(activity, paymentResultInfo)
                        trackPaymentResult(true)
                        activity.finish()
                    }else {
                        finishWithFailure()
                    }
                } else {
                    // Any non-OK result here, cancel included, opens the failure page with
                    // openPageType -1.
                    AppNavigator.instance.openPayFailure(activity, orderSn, PayType.CREDIT.ordinal, null, false, openPageType = -1, order_type = 0)
                    trackPaymentResult(false)
                    activity.finish()
                }
            }
        }

    }

    /**
     * Checks follow-ups in priority order: an adyen_3ds action, then a redirect URL, then dLocal
     * HTML. If none is present, or paymentInfo is null, nothing happens and the loading dialog is
     * left as it was.
     */
    fun handlePaymentInfo(paymentInfo: PaymentInfoData?) {
        if (paymentInfo != null) {

            val actionBean = paymentInfo.adyen_3ds?.action
            when {
                actionBean != null -> {
                    val cardNumber = StringUtils.removeSpaces(card?.card_number)
                    val addCreditCardInfo = AddCreditCardInfo(
                        payment_code = "checkout",
                        bill_cc = cardNumber,
                        bill_cvv = ""
                    )
                    // The cast throws ClassCastException unless the host is an AppCompatActivity.
                    // The handler keeps the orderSn value it was given at creation.
                    if (adyenHandler == null) adyenHandler = AdyenActionHandler(activity as AppCompatActivity, orderSn, false, addCreditCardInfo)
                    adyenHandler?.handleAction(actionBean)
                }
                !paymentInfo.redirectUrl.isNullOrEmpty() -> {
                    val intent = Intent(activity, WebAty::class.java)
                    intent.putExtra("url", paymentInfo.redirectUrl)
                    intent.putExtra("order_sn", paymentInfo.order_sn)
                    // The same code goes into the extras and is used as the request code, so
                    // WebAty and onActivityResult agree on which flow returned.
                    intent.putExtra("is_payment_activity", 26228)
                    activity.startActivityForResult(intent, 26228)
                }
                !paymentInfo.dlocal3D.isNullOrEmpty() -> {
                    val intent = Intent(activity, WebAty::class.java)
                    intent.putExtra("html", paymentInfo.dlocal3D)
                    intent.putExtra("order_sn", paymentInfo.order_sn)
                    intent.putExtra("is_payment_activity", 26217)
                    activity.startActivityForResult(intent, 26217)
                }
                else -> {

                }
            }
        }
    }

    private fun trackPaymentResult(isSuccess:Boolean) {
        SnowPointUtil.dataBuilder("checkout_new")
            .setElementName("FastPaymentResult")
            .setExtra(hashMapOf("order_sn" to orderSn, "result" to if (isSuccess) "success" else "fail"))
            .track()
    }

    fun clearOrderSn() {
        orderSn = ""
    }

    private fun openAddCard() {
        // Passes on a copy with have_card_cvv set to 0 and leaves the helper's own card unchanged;
        // a null card stays null.
        val card = if (card?.have_card_cvv != 0) {
            card?.copy(have_card_cvv = 0)
        }else {
            card
        }
        AppNavigator.instance.openCreditCardAdd(
            activity,
            orderSn,
            "credit_card_add",
            1,
            0,
            true,
            CreditCardPaymentInfo(null, null, null, false, null, 0, null, card, 1), true)
        // The checkout screen closes as soon as add-card opens, and this path sends no tracking
        // event.
        activity.finish()
    }

    fun finishWithFailure() {
        AppNavigator.instance.openPayFailure(
            context = activity,
            order_sn = orderSn,
            pay_code = PayType.CREDIT.ordinal,
            is_edit_order = false,
            openPageType = 0,
            order_type = null
        )
        trackPaymentResult(false)
        activity.finish()
    }

    fun goToDistributionPage() {
        // Reads a per-user value keyed by uid, defaulting to 0. For a Taiwan country code and a
        // stored 57, aid becomes "57"; for any other country, or a stored 0, aid is null.
        val taiwanDistributionInType = PreferenceStore2.instance.getValue("distribution_id" + UserSession.uid, 0)
        val aid = if (CountryUtil.isTaiWan(countryCode) && taiwanDistributionInType != 0) {
            taiwanDistributionInType.toString()
        }else {
            null
        }
        // This path can follow a verify call that showed the loading dialog, so it closes it
        // first.
        LoadingDialogHelper.dismiss(activity)
        AppNavigator.startPaymentActivity(activity, orderSn, aid)
        activity.finish()
    }
}
