/*
 * Sends the analytics events of the payment success page, one method per user action or result.
 * Each method sends to SnowPlow, to AnalyticsAssistUtil, to Firebase, or to a mix of these.
 * SnowPlow events are built either through SnowPointUtil builders or as SnowPlowEvent objects
 * passed to SnowPlowPointHelper. The object holds no state, so calls can come in any order. Most
 * methods that take an Activity use it only as a guard and return without sending anything when it
 * is null.
 */
package unnamed

import android.app.Activity

import androidx.core.os.bundleOf

import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

import kotlin.jvm.JvmStatic

/**
 * 支付成功页面埋点统一管理
 *
 * - SnowPlow 事件：SnowPointUtil.dataBuilder / clickBuilder、SnowPlowPointHelper
 * - AnalyticsAssistUtil 事件：AnalyticsAssistUtil.*
 * - Firebase事件：FirebaseAnalyticsAssist.*
 */
object PaymentSuccessTracker {

    // ===================== SnowPlow 埋点 =====================

    /**
     * 支付成功数据事件
     */
    @JvmStatic
    fun trackPaymentSuccess(orderSn: String, paystatus: Int?) {
        // Nullable values go through toString, so a null paystatus or uid is sent as the text
        // "null" and not left out.
        SnowPointUtil.dataBuilder("payment_success")
            .setElementName("PaymentSuccessApi")
            .setExtra(
                hashMapOf(
                    "order_sn" to orderSn,
                    "paystatus" to paystatus.toString(),
                    "userid" to UserSession.uid.toString()
                )
            )
            .track()
    }

    /**
     * 返回按钮点击
     */
    fun trackBackButtonClick(elementName: String?) {
        // Only the element name "203" sends this click; any other value, null included, returns
        // without tracking.
        if (elementName != "203") {
            return
        }
        // All SnowPlow events in this object on the payment_success page carry the same fixed
        // element_content extra.
        SnowPointUtil.clickBuilder("payment_success")
            .setElementName("backButton")
            .setExtra(hashMapOf("element_content" to "ebanx"))
            .track()
    }

    /**
     * 复制代码点击
     */
    fun trackCopyCodeClick() {
        SnowPointUtil.clickBuilder("payment_success")
            .setElementName("copyCodeButton")
            .setExtra(hashMapOf("element_content" to "ebanx"))
            .track()
    }

    /**
     * 下载失败
     */
    fun trackDownloadFailure() {
        // Builds the data event by hand, with name and extra wrapped in a DATA-type SnowPlowEvent
        // for the payment_success page, where trackDownloadSuccess uses the dataBuilder chain.
        val snowPlowStruct = DataEventStruct(
            "downloadFailure",
            hashMapOf("element_content" to "ebanx")
        )
        val snowPlowEvent = SnowPlowEvent(
            "payment_success",
            SnowPlowEventType.DATA,
            snowPlowStruct
        )
        SnowPlowPointHelper.trackEvent(snowPlowEvent)
    }

    /**
     * 下载成功
     */
    fun trackDownloadSuccess() {
        SnowPointUtil.dataBuilder("payment_success")
            .setElementName("downloadSuccess")
            .setExtra(hashMapOf("element_content" to "ebanx"))
            .track()
    }

    /**
     * Boleto文件下载
     */
    fun trackBoletoFileDownload() {
        SnowPointUtil.clickBuilder("payment_success")
            .setElementName("boletoFileDownload")
            .setExtra(hashMapOf("element_content" to "ebanx"))
            .track()
    }

    /**
     * 查看订单按钮点击
     */
    fun trackCheckOrderClick(activity: Activity?) {
        if (activity == null) {
            return
        }

        // Sends the AnalyticsAssistUtil check event before the SnowPlow click, so the first event
        // still goes out if building the second fails.
        AnalyticsAssistUtil.Payment.pay_success_check_click()

        // checkOrderButton
        val snowPlowStruct = ClickEventStruct(
            NGoodsType.normal,
            "checkOrderButton",
            extra = mutableMapOf("element_content" to "ebanx")
        )
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "payment_success",
                SnowPlowEventType.CLICK,
                snowPlowStruct
            )
        )
    }

    /**
     * 优惠券对话框按钮点击（通用）
     */
    fun trackCouponPopupClick(element_name: String) {
        // The element name comes from the caller, so one method serves every coupon popup button;
        // all share the page name and the list_uri extra.
        val snowPlowStruct = ClickEventStruct(
            NGoodsType.normal,
            element_name,
            extra = mutableMapOf("list_uri" to "freesale_coupon_click")
        )
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "freesale_paymentsuccess_couponPopup",
                SnowPlowEventType.CLICK,
                snowPlowStruct
            )
        )
    }

    // ===================== AnalyticsAssistUtil + Firebase 埋点 =====================

    /**
     * purchase 事件（Firebase + AppsFlyer）
     */
    fun trackPurchase(paymentResultInfo: PaymentResultInfo?, activity: Activity?) {
        if (paymentResultInfo == null || activity == null) {
            return
        }
        // ArithUtil.add combines goods_amount and shipping_fee; the result is parsed to a Double
        // only as the Firebase value and is not used for the e-commerce call.
        var saleOrderAmount =
            ArithUtil.add(paymentResultInfo.goods_amount, paymentResultInfo.shipping_fee, 2)
        // The freebies pageview is sent before the try block, so it goes out even when parsing or
        // Firebase logging fails later.
        if (paymentResultInfo.isFreeSaleOrder()) {
            AnalyticsAssistUtil.FreeBies.freebies_pageview_payment_success()
        }
        // Any exception from parsing or logging is caught and dropped; if the first logEvent
        // throws, logEventECommercePurchase is skipped.
        try {
            // The event name depends on the free-sale flag, the currency is always "USD" and the
            // order number serves as transaction_id.
            val value = NumberUtil.parseDouble(saleOrderAmount)
            // Firebase: purchase / freebies_purchase
            FirebaseAnalyticsAssist.logEvent(
                if (paymentResultInfo.isFreeSaleOrder()) {
                    "freebies_purchase"
                } else {
                    "purchase"
                },
                bundleOf(
                    "value" to value,
                    "currency" to "USD",
                    "transaction_id" to paymentResultInfo.order_sn
                )
            )
            // Uses order_us_amount from the result, which is separate from the goods-plus-shipping
            // sum computed above.
            FirebaseAnalyticsAssist.logEventECommercePurchase(
                paymentResultInfo.order_us_amount,
                paymentResultInfo.order_sn
            )
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 支付方式成功事件（按支付类型）
     */
    fun trackPaymentTypeSuccess(
        paymentResultInfo: PaymentResultInfo?,
        payType: PayType?,
        editOrder: Boolean,
        activity: Activity?
    ) {
        if (activity == null) {
            return
        }
        // A null paymentResultInfo counts as a non-free-sale order, so the regular Payment events
        // are sent.
        val isFreeSaleOrder = paymentResultInfo?.isFreeSaleOrder() == true
        // A null payType sends nothing.
        payType?.let {
            when (it) {
                // Credit card sends a card event and, when editOrder is true, also an edit-order
                // success event, each picked by the free-sale flag.
                PayType.CREDIT -> {
                    // payment_success_card 或 freebies_payment_success_card
                    if (isFreeSaleOrder) {
                        AnalyticsAssistUtil.FreeBies.freebies_payment_success_card()
                    } else {
                        AnalyticsAssistUtil.Payment.payment_success_card()
                    }
                    // 编辑订单成功事件
                    if (editOrder) {
                        if (isFreeSaleOrder) {
                            AnalyticsAssistUtil.FreeBies.freebies_payment_edit_order_success()
                        } else {
                            AnalyticsAssistUtil.CheckOut.payment_edit_order_success()
                        }
                    }
                }

                // PayPal sends only its success event; this branch never sends the edit-order
                // event.
                PayType.PAYPAL -> {
                    // payment_success_paypal 或 freebies_payment_success_paypal
                    if (isFreeSaleOrder) {
                        AnalyticsAssistUtil.FreeBies.freebies_payment_success_paypal()
                    } else {
                        AnalyticsAssistUtil.Payment.payment_success_paypal()
                    }
                }

                // Both iDEAL types share one branch and, like credit card, add the edit-order
                // event when editOrder is true.
                PayType.IDEAL, PayType.IDEAL_ADYEN -> {
                    // payment_success_ideal
                    if (isFreeSaleOrder) {
                        AnalyticsAssistUtil.FreeBies.payment_success_ideal()
                    } else {
                        AnalyticsAssistUtil.Payment.payment_success_ideal()
                    }
                    // 编辑订单成功事件
                    if (editOrder) {
                        if (isFreeSaleOrder) {
                            AnalyticsAssistUtil.FreeBies.freebies_payment_edit_order_success()
                        } else {
                            AnalyticsAssistUtil.CheckOut.payment_edit_order_success()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 支付成功全量事件（所有支付方式）
     */
    fun trackPaymentSuccessAll() {
        // Takes no arguments and sends no matter which pay type was used.
        AnalyticsAssistUtil.Payment.payment_success_all()
    }

    /**
     * 临时对话框显示
     */
    fun trackTempDialogShow(activity: Activity?) {
        // Like the close and confirm methods below, this sends only when an Activity is passed.
        if (activity != null) {
            AnalyticsAssistUtil.Payment.payment_success_temp_dialog()
        }
    }

    /**
     * 临时对话框关闭
     */
    fun trackTempDialogClose(activity: Activity?) {
        if (activity != null) {
            AnalyticsAssistUtil.Payment.payment_success_temp_dialog_close()
        }
    }

    /**
     * 临时对话框确认
     */
    fun trackTempDialogSure(activity: Activity?) {
        if (activity != null) {
            AnalyticsAssistUtil.Payment.payment_success_temp_dialog_sure()
        }
    }

    /**
     * 无Firebase Purchase事件（不走Firebase，仅appsflyer）
     */
    fun trackPurchaseWithoutFirebase() {
        // Sends only through AnalyticsAssistUtil, with no Firebase call from here.
        AnalyticsAssistUtil.FireBase2AppFireEvent.PurchaseEventWithNOFireBase()
    }

    // ===================== Shop Now 按钮 =====================

    /**
     * 逛一逛按钮点击
     */
    fun trackShowNowClick(paymentResultInfo: PaymentResultInfo?, activity: Activity?) {
        // With a null activity neither the SnowPlow click nor the shop click is sent.
        if (activity == null) {
            return
        }

        // showNowButton
        val elementContentMap: MutableMap<String, String> = mutableMapOf("element_content" to "ebanx")
        val snowPlowStruct = ClickEventStruct(
            NGoodsType.normal,
            "showNowButton",
            extra = elementContentMap
        )
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "payment_success",
                SnowPlowEventType.CLICK,
                snowPlowStruct
            )
        )

        // A null paymentResultInfo sends the regular shop click, the same as a non-free-sale
        // order.
        if (paymentResultInfo != null && paymentResultInfo.isFreeSaleOrder()) {
            // freebies_pay_success_shop_click
            AnalyticsAssistUtil.FreeBies.freebies_pay_success_shop_click()
        } else {
            // pay_success_shop_click
            AnalyticsAssistUtil.Payment.pay_success_shop_click()
        }
    }
}
