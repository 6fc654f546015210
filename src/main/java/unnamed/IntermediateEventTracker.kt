/*
 * Tracks clicks and impressions on the "intermediate" page. Clicks go through SnowPointUtil's
 * click builder. Impressions are built as a SnowPlowEvent holding one ImpressionItem and sent
 * through SnowPlowPointHelper.
 */
package unnamed

import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

object IntermediateEventTracker {

    /**
     * 元素点击
     */
    fun trackElementClick(elementName: String, element_type: Int? = null) {
        // A null element_type is left unset.
        SnowPointUtil.clickBuilder("intermediate")
            .setElementName(elementName)
            .apply { if (element_type != null) setElementType("$element_type") }
            .track()
    }

    /** The page's back button. */
    fun trackBackClick(elementName: String) {
        // Same as trackElementClick with no element type. The element type is only set when a
        // non-null value is passed, and is sent as a string, so 3 becomes "3".
        SnowPointUtil.clickBuilder("intermediate")
            .setElementName(elementName)
            .track()
    }

    /**
     * 元素曝光
     */
    fun trackElementImpression(elementName: String, element_position: Int = -1) {
        // The default position is -1. Each call tracks a single
        // impression item on the intermediate page.
        val impressionItem = ImpressionItem(elementName = elementName, absolutePosition = element_position)
        // Several elements need several calls, one event each.
        val snowEvent = SnowPlowEvent(
            pageCode = "intermediate",
            eventType =  SnowPlowEventType.IMPRESSION,
            eventStruct = ImpressionEventStruct(NGoodsType.normal, list = arrayListOf(impressionItem))
        )
        // Unlike the click methods, this builds the SnowPlowEvent directly instead of going
        // through the builder.
        SnowPlowPointHelper.trackEvent(snowEvent)
    }
}
