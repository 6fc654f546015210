/*
 * Drives the card payment screen's reactions around the pay call: it fills the view model and
 * binding from a stored address or from server payment info, then handles the server's answer. A
 * success is tracked and leads to the payment result page. A failure is tracked and, depending on
 * the error code and the fromPage value, shows a toast or a dialog or opens the pay failure page.
 * When the answer needs another step, launch3dsOrRedirect either hands an action to a lazily
 * created AdyenActionHandler or opens WebAty for a redirect URL or an HTML page. The activity must
 * forward results to handleActivityResult so that the 3DS result reaches the same handler.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.databinding.ActivityCreditCardAddBinding
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.TempCreditInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.AddCreditCardInfo
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.module.payment.credit.CreditCardAddViewModel
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import java.util.Locale

/**
 * binding may be null, and every view access goes through it with safe calls. Without it, view
 * updates are skipped while view model updates still happen.
 */
class CreditCardPayHelper(val activity: AppCompatActivity, private val viewModel: CreditCardAddViewModel,
                          private val fromPage: String, val binding: ActivityCreditCardAddBinding?) {

    /**
     * Created on the first 3DS action and kept for the helper's lifetime, so later actions and the
     * activity result all reach the same instance.
     */
    private var paymentHandler: AdyenActionHandler? = null

    /**
     * Copies viewModel.shippingAddress into holderNameText, firstNameText and the bill address
     * text, and does nothing when no address is stored. The bill address line is address and
     * sign_building joined by a space. Country, province, city and zip code go through
     * ScreenUtils.joinWithCommas to postAddressLineCheck.
     */
    @SuppressLint("SetTextI18n")
    fun applyShippingAddress() {
        viewModel.shippingAddress?.let { shippingAddress ->
            viewModel.holderNameText.value = shippingAddress.consignee
            viewModel.firstNameText.value = shippingAddress.tel //电话
            binding?.billAddressText?.text = "${shippingAddress.address} ${shippingAddress.sign_building}"
            postAddressLineCheck(ScreenUtils.joinWithCommas(shippingAddress.country_text, shippingAddress.province_text, shippingAddress.city_text, shippingAddress.zipcode))
        }
    }

    /**
     * Only request code 26229 is handled, and it is passed with its result to the payment handler.
     * If no 3DS action was started yet, the handler is null and nothing happens.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            26229 -> { //3ds 支付
                paymentHandler?.onActivityResult(resultCode, data)
            }
        }
    }

    /**
     * Records the failure first, then picks a reaction by response code. Wherever the failure page
     * opens, its order number falls back from the response, to viewModel.orderSn, to an empty
     * string.
     */
    fun onPaymentResponseError(response: BaseResponse<PaymentInfoData>, map: HashMap<String, String>?) {
        trackOrderProcess("appFailure")
        // Read once up front and passed to every failure page opened below.
        val orderType = map?.get("order_type").toInt()
        when (response.code) {
            // For these codes BlackListTipHelper gets the first try, and the toast shows only when
            // it returns false.
            10038, 20047 -> {
                if(!BlackListTipHelper.showBlackListTip(activity, response.code, map?.get("shipping_address_id_bundle_tag"),map?.get("order_sn"))){
                    ToastUtil.showToast(response.msg)
                }
            }
            21001, 21002 -> {
                H5ActivityHelper(activity).showExpiredDialog(response.msg)
            }
            // For these codes the outcome depends on the page. On credit_card_add a toast shows
            // and the screen stays open. On checkout the failure page opens without card details
            // and the activity finishes. Any other page just finishes.
            10067, 10068, 10069 -> {
                when (fromPage) {
                    "credit_card_add" -> {
                        ToastUtil.showToast(response.msg)
                    }
                    "checkout" -> {
                        AppNavigator.instance.openPayFailure(
                            context = activity,
                            order_sn = response.data?.order_sn ?: viewModel.orderSn.value ?: "",
                            pay_code = PayType.CREDIT.ordinal,
                            order_boleto_failed_msg = response.msg,
                            is_edit_order = viewModel.checkoutFlow,
                            error_creditinfo = null,
                            openPageType = response.code,
                            fail_type = 0,
                            lucky_Star_Retain_data_tag = response.data?.luckyStarRetainCopy,
                            order_type = orderType,
                            fromPage = fromPage
                        )
                        activity.finish()
                    }
                    else -> {
                        activity.finish()
                    }
                }
            }
            else -> {
                // Any other code shows the message as a toast first, then opens the failure page
                // for the two known pages.
                ToastUtil.showToast(response.msg)
                when (fromPage) {
                    "credit_card_add" -> {
                        // Only from credit_card_add is the typed card passed on as
                        // error_creditinfo: the input's number with spaces removed, the expiry
                        // year and month, and the CVV.
                        AppNavigator.instance.openPayFailure(
                            context = activity,
                            order_sn = response.data?.order_sn ?: viewModel.orderSn.value ?: "",
                            pay_code = PayType.CREDIT.ordinal,
                            order_boleto_failed_msg = response.msg,
                            is_edit_order = viewModel.checkoutFlow,
                            error_creditinfo = TempCreditInfo(
                                card_number = StringUtils.removeSpaces(binding?.cardNumberInput?.text.toString()),
                                expireYear = viewModel.expiryYear,
                                expireMonth = viewModel.expiryMonth,
                                cvv = viewModel.cvvText.value  //Secure Code
                            ),
                            openPageType = response.code,
                            lucky_Star_Retain_data_tag = response.data?.luckyStarRetainCopy,
                            order_type = orderType,
                            fromPage = fromPage
                        )
                    }
                    "checkout" -> {
                        AppNavigator.instance.openPayFailure(
                            context = activity,
                            order_sn = response.data?.order_sn ?: viewModel.orderSn.value ?: "",
                            pay_code = PayType.CREDIT.ordinal,
                            order_boleto_failed_msg = response.msg,
                            is_edit_order = viewModel.checkoutFlow,
                            error_creditinfo = null,
                            openPageType = response.code,
                            lucky_Star_Retain_data_tag = response.data?.luckyStarRetainCopy,
                            order_type = orderType,
                            fromPage = fromPage
                        )
                    }
                    else -> {
                        activity.finish()
                    }
                }
                activity.finish()
            }
        }
    }

    /**
     * Chooses the next step in a fixed order: an Adyen 3DS action first, then a non-empty
     * redirectUrl, then non-empty dlocal3D HTML. With none of these, or with null data, nothing
     * happens.
     */
    fun launch3dsOrRedirect(data: PaymentInfoData?) {
        data?.also {
            if (data.adyen_3ds?.action != null) {
                // Card details are read from the view model, with spaces stripped from the number,
                // and packed into the AddCreditCardInfo handed to the handler.
                val cardNum = StringUtils.removeSpaces(viewModel.cardNumberText.value)
                val securityCode = viewModel.cvvText.value
                // 0X
                val expireMonth = if (1 <= viewModel.expiryMonth && 9 >= viewModel.expiryMonth) {
                    String.format(Locale.US, "0%d", viewModel.expiryMonth)
                } else {
                    String.format(Locale.US, "%d", viewModel.expiryMonth)
                }
                val year = viewModel.expiryYear
                // saveCardInfo is sent as 1 or 0.
                val info = AddCreditCardInfo(
                    "checkout",
                    cardNum,
                    securityCode,
                    expireMonth,
                    year,
                    if (viewModel.saveCardInfo) 1 else 0
                )
                // Only the first action creates the handler, so its order number, checkoutFlow
                // flag and card info stay those of that first call.
                if (paymentHandler == null) {
                    paymentHandler = AdyenActionHandler(
                        activity,
                        viewModel.orderSn.value ?: "",
                        viewModel.checkoutFlow,
                        info
                    )
                }
                paymentHandler?.handleAction(data.adyen_3ds?.action)
            } else if (!data.redirectUrl.isNullOrEmpty()) {
                // Both web paths open WebAty for a result and also pass the request code as the
                // is_payment_activity extra: a URL uses 26228 and inline HTML uses 26217.
                val intent = Intent(activity, WebAty::class.java)
                intent.putExtra("url", data.redirectUrl)
                intent.putExtra("order_sn", data.order_sn)
                intent.putExtra("is_payment_activity", 26228)
                activity.startActivityForResult(intent, 26228)
            } else if (!data.dlocal3D.isNullOrEmpty()){
                val intent = Intent(activity, WebAty::class.java)
                intent.putExtra("html", data.dlocal3D)
                intent.putExtra("order_sn", data.order_sn)
                intent.putExtra("is_payment_activity", 26217)
                activity.startActivityForResult(intent, 26217)
            }
        }
    }

    /**
     * Tracks the success, sends the page-specific analytics event for credit_card_add or checkout,
     * and logs a Snowplow event whose URI carries the order number. The result page opens only
     * when paymentResultInfo is present, but the activity finishes in every case.
     */
    fun onPaymentSuccess(data: PaymentInfoData?) {
        trackOrderProcess("appSuccess")
        if (fromPage == "credit_card_add") {
            AnalyticsAssistUtil.CreditCard.fillInTheCreditCard_paymentSuccess()
        } else if (fromPage == "checkout") {
            AnalyticsAssistUtil.CreditCard.chooseACreditCard_paymentSuccess()
        }
        SnowPointUtil.dataBuilder("checkout_credit_card")
            .setElementName("CreditCardPaymentSuccessApi")
            .setUri(
                "checkout_credit_card" + "?full=1&order_sn="
                        + data?.order_sn
                        + "&select=1"
            ).track()
        data?.paymentResultInfo?.let {
            AppNavigator.instance.openPaymentResult(
                activity,
                it,
                PayType.CREDIT.ordinal,
                viewModel.checkoutFlow
            )
        }
        activity.finish()
    }

    /**
     * Applies server-provided defaults. Null info does nothing, and each part is applied only if
     * present.
     */
    fun applyPaymentInfo(info: CreditCardPaymentInfo?) {
        info?.let {
            it.billing_address?.let {
                // The converted address must be stored before applyShippingAddress runs, because
                // that method reads it back from the view model.
                viewModel.shippingAddress = AddressUtils.toShippingAddress(it)
                applyShippingAddress()
            }
            it.payment_info?.let { paymentInfoBean ->
                val orderCurrencyCode = paymentInfoBean.order_currency_code
                // The formatted amount goes into phoneText only when the currency code is
                // non-empty; otherwise the field keeps its value.
                if (!orderCurrencyCode.isNullOrEmpty()) {
                    viewModel.phoneText.value = CurrencyUtil.getAmountWithCurrency(
                        orderCurrencyCode,
                        paymentInfoBean.order_currency_amount
                    )
                }
                // A null flag counts as false.
                viewModel.submitEnabled.value = paymentInfoBean.is_free_sale_order ?: false //是否免费
            }
            // Both flags come from StringUtils.isNumeric: the tip shows when
            // show_card_saving_switch passes it, and the save switch is checked when is_save_card
            // does not.
            viewModel.showSecurityTip.value =
                StringUtils.isNumeric(it.show_card_saving_switch)
            binding?.let { bd ->
                bd.defaultSwitch?.let {
                    it.isChecked = !StringUtils.isNumeric(info.is_save_card) // 是否选中
                }
            }
        }
    }

    /**
     * Runs the check through post, so lineCount is read after the queued layout pass rather than
     * right after the text is set. Exactly two lines sets loadingState to false. Any other count
     * sets it to true and stores billAddressLine in lastNameText. Without a binding or a bill
     * address view, nothing runs.
     */
    fun postAddressLineCheck(billAddressLine:String){
        binding?.billAddressText?.let { billAddressText ->
            binding.billAddressText.post {
                if (billAddressText.lineCount == 2) {
                    viewModel.loadingState.value = false
                } else {
                    viewModel.loadingState.value = true
                    viewModel.lastNameText.value = billAddressLine
                }
            }
        }
    }

    /**
     * Reports an order process click with the given status for card payment, with every other
     * field fixed.
     */
    private fun trackOrderProcess(status: String) {
        val data = OrderProcess(status, "credit","button_checkoutPayment_pay", "")
        SnowPlowPointOut.orderProcessClick("cardPay", data, "", "")
    }

}
