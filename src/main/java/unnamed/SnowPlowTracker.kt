/*
 * Sends SnowPlow analytics events for a page code. Impressions and clicks go through SnowPointUtil
 * builders, with a null element name sent as "". Page views are built as a PV event with the show
 * view type and passed to SnowPlowPointHelper.
 */
package unnamed

import com.vv.bodylib.vbody.pointout.sp.v2.PVEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

object SnowPlowTracker {

    // 曝光
    fun trackImpression(pageCode: String, elementName: String?) {
        SnowPointUtil.singleImpressionBuilder(pageCode).setElementName(elementName ?: "").track()
    }

    // 页面展示
    fun trackPageView(pageCode: String) {
        val struct = PVEventStruct(PVViewType.show)
        val snowPlowEvent = SnowPlowEvent(pageCode, SnowPlowEventType.PV, struct)
        SnowPlowPointHelper.trackEvent(snowPlowEvent)
    }

    // 点击
    fun trackClick(pageCode: String, elementName: String?) {
        SnowPointUtil.clickBuilder(pageCode).setElementName(elementName ?: "").track()
    }

}
