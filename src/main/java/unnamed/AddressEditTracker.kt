/*
 * Reports the outcome of saving a checkout shipping address to analytics. A failed save sends one
 * order-process click marked "appFailure". A successful save sends the matching "appSuccess"
 * click, a separate checkout_address_edit click event, and the elapsed editing time to AppsFlyer.
 * The caller supplies the start time in epoch milliseconds, captured when editing began.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

object AddressEditTracker {

    fun trackAddressSaveFailure() {
        SnowPlowPointOut.orderProcessClick(
            "shippingDetail",
            OrderProcess("appFailure", "", "button_checkoutAddress_save", ""),
            "", ""
        )
    }

    fun trackAddressSaveSuccess(
        activity: AppCompatActivity,
        isFirstInServer: Boolean,
        modifyStart: Long
    ) {
        SnowPlowPointOut.orderProcessClick(
            "shippingDetail",
            OrderProcess("appSuccess", "", "button_checkoutAddress_save", ""),
            "", ""
        )
        // The success case also emits a v2 click event of normal goods type, in addition to the
        // order-process click above.
        val snowPlowClickParams = ClickEventStruct(NGoodsType.normal, "checkout_address_edit_success")
        val event = SnowPlowEvent("checkout_address_edit", SnowPlowEventType.CLICK, snowPlowClickParams)
        SnowPlowPointHelper.trackEvent(event)

        // AppsFlyer: seconds spent completing the address
        var addressCompleteTime = (System.currentTimeMillis() - modifyStart) / 1000
        // Integer division truncates, so 12,900 ms elapsed is sent as 12 seconds.
        AnalyticsAssistUtil.Address.addAddress_complete_time(addressCompleteTime)
    }
}
