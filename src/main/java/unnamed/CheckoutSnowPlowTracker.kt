/*
 * Sends click events for checkout screens through SnowPlowPointHelper. The three fixed trackers
 * pass their page code, list_uri and element name to trackPageClick, which builds and sends the
 * event.
 */
package unnamed

import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

object CheckoutSnowPlowTracker {
    fun trackMyBagClick() {
        trackPageClick("checkout", "checkout", "checkout_my_bag")
    }

    fun trackSkuChangeClick() {
        trackPageClick("checkout", "checkout", "checkout_sku_change")
    }

    fun trackDeliverToPopularClick() {
        trackPageClick("deliver_to", "deliver_to", "checkout_deliver_to_popular")
    }

    fun trackPageClick(pageCode: String, list_uri: String, element_name: String) {
        // list_uri travels in the event's extra map, not as its own field. In the three fixed
        // trackers it always equals the page code.
        val uriMap = hashMapOf("list_uri" to list_uri)
        val trackClickEventStruct = ClickEventStruct(
            type = NGoodsType.normal,
            element_name = element_name,
            extra = uriMap
        )
        val snowEvent = SnowPlowEvent(pageCode = pageCode, eventType = SnowPlowEventType.CLICK, eventStruct = trackClickEventStruct)
        SnowPlowPointHelper.trackEvent(snowEvent)
    }
}
