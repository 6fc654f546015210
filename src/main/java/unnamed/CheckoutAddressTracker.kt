/*
 * Sends analytics events for the checkout address edit flow through SnowPlow helpers and
 * AnalyticsAssistUtil. Each method builds its event objects and fires them at once, with no state
 * kept between calls.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.module.address3.AddressEditViewBeanModel
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class CheckoutAddressTracker(private val model: AddressEditViewBeanModel?, private val activity: AppCompatActivity?) {
    /**
     * Logs a failed address save on the shippingDetail page as an order-process click.
     */
    fun trackSaveFailure(){
        val orderProcess = OrderProcess("appFailure", "","button_checkoutAddress_save", "")
        SnowPlowPointOut.orderProcessClick("shippingDetail", orderProcess, "", "")
    }

   /**
    * Reports the save as an order-process success, then a checkout_address_edit click, then, if
    * responInfo is non-null whatever its value, the elapsed time in whole seconds.
    */
   fun trackSaveSuccess(activity:AppCompatActivity,responInfo: Boolean?,beginTime:Long){
        val orderProcess = OrderProcess("appSuccess", "","button_checkoutAddress_save", "")
        SnowPlowPointOut.orderProcessClick("shippingDetail", orderProcess, "", "")
        val pointEventData = ClickEventStruct(NGoodsType.normal, "checkout_address_edit_success")
        val pointData = SnowPlowEvent("checkout_address_edit", SnowPlowEventType.CLICK, pointEventData)
        SnowPlowPointHelper.trackEvent(pointData)
        if (responInfo != null) {
            val finishTime: Long = System.currentTimeMillis()
            // Integer division truncates: beginTime 1000 and finishTime 3500 give 2500 ms,
            // reported as 2.
            val resultTime = (finishTime - beginTime) / 1000
            AnalyticsAssistUtil.Address.addAddress_complete_time(resultTime)
        }
    }


    fun trackElementClick(element_name:String){
        val pointEventData = ClickEventStruct(NGoodsType.normal, element_name)
        val pointData = SnowPlowEvent("checkout_address_edit", SnowPlowEventType.CLICK, pointEventData)
        SnowPlowPointHelper.trackEvent(pointData)
    }
    /**
     * order_id may be null and is then put into the extra map as a null value.
     */
    fun trackPageElement(pageCode:String, element_name: String, order_id: String?){
        SnowPointUtil.dataBuilder(pageCode)
            .setElementName(element_name)
            .setExtra(hashMapOf("order_id" to order_id))
            .track()
    }
}
