/*
 * Every method builds one SnowPointUtil event (an impression or a click) with a page code, an
 * element name and the caller's extra map, then calls track. trackModuleImpression and
 * Reporter.report only fix some arguments of the two base methods.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.model.operation.CeilTag
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** Events of the operation pages, each sent with the module's own event map as extra. */
object AnalyticsTracker {
    fun trackExposure(pageCode: String, elementName: String, event: Map<String, String?>?) {
        SnowPointUtil.singleImpressionBuilder(pageCode).setElementName(elementName).setExtra(event).track()
    }

    fun trackClick(pageCode: String, elementName: String, event: Map<String, String?>?) {
        SnowPointUtil.clickBuilder(pageCode).setElementName(elementName).setExtra(event).track()
    }

    fun trackModuleImpression(activityCode: String, elementName: String, event: Map<String, String?>?) =
        trackExposure(activityCode, elementName, event)

    object Reporter {
        // Sent as a click with the element name fixed to goods_card_header.
        fun report(pageName: String, event: Map<String, String?>?) = trackClick(pageName, "goods_card_header", event)
    }

    val ceilTagTracker = CeilTagTracker()

    /** Reports each ceiling tag once, as an impression of the tag bar. */
    class CeilTagTracker {
        fun track(tagBar: RecyclerView, tags: List<CeilTag>) {
            // The page code is the hosting ConfigOperationActivity's pageName, or an empty string
            // when the bar sits in any other context.
            val pageCode = (tagBar.context as? com.ixviria.android.module.operation.ConfigOperationActivity)?.pageName ?: ""
            // Each call sends one impression per tag in the list. Positions are 1-based, so the
            // first tag goes out as position 1.
            tags.forEachIndexed { index, tag ->
                SnowPointUtil.singleImpressionBuilder(pageCode).setElementName("ceil_tag")
                    .setElementPosition(index + 1).setExtra(tag.event).track()
            }
        }
    }
}
