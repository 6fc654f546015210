/*
 * Turns the outcome of a credit card add or pay request into screen actions: it shows toasts or
 * dialogs by error code, starts 3DS or redirect steps, opens the payment result page and sends
 * tracking events. It reads the card form and flags from CreditCardAddV2ViewModel and writes two
 * flags back to it. handlePaymentInfo creates the AdyenActionHandler that onActivityResult later
 * forwards results to, so a 26229 result that arrives before that call does nothing. Both payment
 * outcome paths record an order-process event first.
 */
package com.ixviria.android.module.payment.creditv2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.AddCreditCardInfo
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AdyenActionHandler
import unnamed.AppNavigator
import unnamed.BlackListTipHelper
import unnamed.ResourceUtils
import unnamed.StringUtils
import java.util.HashMap
import java.util.Locale

/**
 * Credit Card Add/Edit Presenter
 */
class CreditCardAddV2Presenter(
    private val activity: AppCompatActivity,
    private val viewModel: CreditCardAddV2ViewModel,
    private val fromPage: String
) {

    // === 保存逻辑 ===

    fun onAddCreditCardResult(result: Boolean?) {
        // Only an explicit true finishes the screen and posts ADD_CREDIT_CARD_SUCCESS; false or
        // null leaves the screen open and posts nothing.
        if (result == true) {
            EventBus.getDefault().post(MessageEvent(EventType.ADD_CREDIT_CARD_SUCCESS))
            activity.finish()
        }
    }

    /**
     * Called at the end of onPaymentSuccess. It posts PAYMENT_CREDIT_ADD, a different event from
     * the one onAddCreditCardResult posts.
     */
    fun finishAndNotify() {
        activity.finish()
        EventBus.getDefault().post(MessageEvent(EventType.PAYMENT_CREDIT_ADD))
    }

    // === 3DS认证处理 ===

    private var adyenHandler: AdyenActionHandler? = null

    /**
     * Exposes the host activity; the 20048 dialog's click handler goes through this getter.
     */
    fun getActivity(): AppCompatActivity = activity

    /**
     * Only request code 26229 is handled and other codes fall through silently; the safe call
     * skips it if handlePaymentInfo never created the handler.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Adyen 3DS 认证回调
            26229 -> {
                adyenHandler?.onActivityResult(resultCode, data)
            }
        }
    }

    // === 支付结果处理 ===

    fun onPaymentFailed(response: BaseResponse<PaymentInfoData>, params: HashMap<String, String>?) {
        // 订单流程追踪 - 记录支付失败
        trackOrderProcess("appFailure")

        // Each branch shows the server message in some form, either as a toast, a dialog body or
        // through a helper.
        when (response.code) {
            10038, 20047 -> {
                val order_sn = params?.get("order_sn")
                val originalId = params?.get("shipping_address_id_bundle_tag")
                // The toast is only a fallback, shown when showBlackListTip returns false;
                // order_sn and the address id are null when params is null.
                if (!BlackListTipHelper.showBlackListTip(activity, response.code, originalId, order_sn)) {
                    ToastUtil.showToast(response.msg)
                }
            }
            10066 -> {
                val contentText = response.msg
                val builder = SysCommonDialogBuilder()
                builder.setTitle(ResourceUtils.getString2(R.string.text_cca_38))
                // orEmpty gives the dialog empty content when the server message is null.
                builder.setContent(contentText.orEmpty())
                builder.setPositiveName(ResourceUtils.getString2(R.string.text_cca_42))
                SysCommonDialog.build(builder).replaceAndShow(activity.supportFragmentManager)
            }
            10067, 10068, 10069 -> {
                ToastUtil.showToast(response.msg)
                // All three codes show a toast; only 10069 also sends the card_Abnormal_prompt2
                // event.
                if (response.code == 10069) {
                    SnowPointUtil.dataBuilder("add_new_card")
                        .setElementName("card_Abnormal_prompt2")
                        .track()
                }
            }
            21001, 21002 -> {
                H5ActivityHelper(activity).showExpiredDialog(response.msg)
            }
            20048 -> {
                val builder = SysCommonDialogBuilder()
                builder.setContent(response.msg.orEmpty())
                builder.setPositiveName(activity.getString(R.string.text_order_7))
                val dialog = SysCommonDialog.build(builder)
                // orderSn is read once here and captured by the click lambda, so the detail page
                // opens for this order.
                val orderSn = params?.get("order_sn")
                // 确认后跳转订单详情并关闭当前页
                dialog.setPositiveClick {
                    AppNavigator.openOrderDetail(getActivity(), orderSn)
                    getActivity().finish()
                }
                dialog.showOnTopActivity()
            }
            else -> {
                ToastUtil.showToast(response.msg)
            }
        }

        // 卡保存成功后，上报FastPaymentResult打点
        if (viewModel.isFastPayment) {
            // Runs after whichever branch above, so every failure code reports a fail result in
            // fast payment mode; order_sn here can be null, while the success path substitutes "".
            SnowPointUtil.dataBuilder("checkout_credit_card")
                .setElementName("FastPaymentResult")
                .setExtra(hashMapOf(
                    Pair("order_sn", params?.get("order_sn")),
                    Pair("result", "fail")
                ))
                .track()
        }
    }

    /**
     * Tries three routes in priority order: an Adyen action, then redirectUrl, then dlocal3D HTML.
     * A null body, or one with none of the three, does nothing.
     */
    fun handlePaymentInfo(body: PaymentInfoData?) {
        if (null != body) {
            val intent = Intent(activity, WebAty::class.java)
            intent.putExtra("order_sn", body.order_sn)
            val lastAadyen3ds = body.adyen_3ds
            var addCreditCardInfo: AddCreditCardInfo? = null
            val action = lastAadyen3ds?.action
            if (null != action) {
                val cardInfo = viewModel.creditCardInfo.value
                // Raw card details are collected only when no saved card is selected; paying with
                // a saved card passes null to the handler.
                if (cardInfo?.currentCreditCard == null) {
                    val creditCardNo = StringUtils.removeSpaces(viewModel.cardNumber.value)
                    val cvv = viewModel.cvv.value
                    val expiryMonth = viewModel.expiryMonth
                    // Pads single-digit months to two digits, e.g. 7 becomes "07" and 12 stays
                    // "12"; values outside 1 to 9, including 0, get no padding.
                    val monthPrefix = if (1 <= expiryMonth && 9 >= expiryMonth) {
                        String.format(Locale.US, "0%d", expiryMonth)
                    } else {
                        String.format(Locale.US, "%d", expiryMonth)
                    }
                    val expiryYearFull = viewModel.expiryYear
                    // The savecard flag is derived from shouldLoadInstalments, 1 when true and 0
                    // otherwise.
                    val savecard = if (viewModel.shouldLoadInstalments) 1 else 0
                    val cardType = viewModel.cardNumberInput.value
                    addCreditCardInfo = AddCreditCardInfo(
                        "checkout",
                        creditCardNo,
                        cvv,
                        monthPrefix,
                        expiryYearFull,
                        savecard,
                        cardType
                    )
                }
                // 初始化并处理Adyen 3DS认证
                if (adyenHandler == null) {
                    // The handler is created only once and then reused, so later actions keep the
                    // orderSn, saveCardInfo and card info from the first call.
                    adyenHandler = AdyenActionHandler(
                        activity,
                        viewModel.orderSn,
                        viewModel.saveCardInfo,
                        addCreditCardInfo
                    )
                }
                adyenHandler?.handleAction(action)
            } else {
                val redirectUrl = body.redirectUrl
                if (!redirectUrl.isNullOrEmpty()) {
                    intent.putExtra("url", body.redirectUrl)
                    // The same code goes in as both the intent extra and the request code; the
                    // dlocal branch does the same with 26217.
                    intent.putExtra("is_payment_activity", 26228)
                    activity.startActivityForResult(intent, 26228)
                } else {
                    val webHtml = body.dlocal3D
                    if (!webHtml.isNullOrEmpty()) {
                        intent.putExtra("html", body.dlocal3D)
                        intent.putExtra("is_payment_activity", 26217)
                        activity.startActivityForResult(intent, 26217)
                    }
                }
            }
        }
    }

    /**
     * Records tracking, opens the result page when paymentResultInfo is present, then always
     * finishes and notifies.
     */
    fun onPaymentSuccess(body: PaymentInfoData?) {
        // 订单流程追踪 - 记录支付成功
        trackOrderProcess("appSuccess")
        // fromPage values other than these two send no AppsFlyer-style event.
        when {
            fromPage == "credit_card_add" -> AnalyticsAssistUtil.CreditCard.fillInTheCreditCard_paymentSuccess()
            fromPage == "checkout" -> AnalyticsAssistUtil.CreditCard.chooseACreditCard_paymentSuccess()
        }

        // 卡保存成功后，上报FastPaymentResult打点
        if (viewModel.isFastPayment) {
            SnowPointUtil.dataBuilder("checkout_credit_card")
                .setElementName("FastPaymentResult")
                .setExtra(hashMapOf(
                    Pair("order_sn", body?.paymentResultInfo?.order_sn ?: ""),
                    Pair("result", "success")
                ))
                .track()
        }

        // A PaymentActivity host takes precedence over edit mode when the page name is picked; a
        // non-payment host not in edit mode falls to add_new_card.
        val page = when {
            activity is PaymentActivity -> "payment"
            viewModel.isEditMode.value == true -> "checkout_credit_card"
            else -> "add_new_card"
        }
        SnowPointUtil.dataBuilder(page)
            .setElementName("CreditCardPaymentSuccessApi")
            .setUri("checkout_credit_card" + "?full=1&order_sn=" + body?.order_sn + "&select=1")
            .track()

        body?.paymentResultInfo?.let { paymentResultInfo ->
            AppNavigator.openPaymentResult(
                activity,
                paymentResultInfo,
                PayType.CREDIT.ordinal,
                viewModel.saveCardInfo
            )
        }

        // Runs even when paymentResultInfo is null, so the screen closes without opening a result
        // page.
        finishAndNotify()
    }

    fun updateCardholderNameState(info: CreditCardPaymentInfo?){
        info?.let {
            // True only when need_cardholder_name is 1 and the current card's have_cardholder_name
            // is not 1, which includes having no current card.
            viewModel.isSaveChecked.value = it.need_cardholder_name != null
                    && it.need_cardholder_name == 1
                    && it.currentCreditCard?.have_cardholder_name != 1

            // A null info leaves both flags unchanged; otherwise isAddEnabled follows the
            // isNumeric check on show_card_saving_switch.
            viewModel.isAddEnabled.value = StringUtils.isNumeric(info.show_card_saving_switch)
        }

    }

    // 订单流程追踪 - 记录支付结果
    fun trackOrderProcess(result: String) {
        // Only the result label varies: onPaymentFailed passes appFailure and onPaymentSuccess
        // passes appSuccess.
        val orderProcess =
            OrderProcess(result, "credit", "button_checkoutPayment_pay", "")

        SnowPlowPointOut.orderProcessClick(
            "cardPay",
            orderProcess, "", ""
        )
    }
}
