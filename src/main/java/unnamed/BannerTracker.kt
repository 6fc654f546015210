package unnamed

import com.ixviria.android.model.businessobj.MultiBannerData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** Reports the home multi banner: each shown banner and each click, with the banner's own event map. */
object BannerTracker {
    fun trackImpression(banner: MultiBannerData) {
        val event = banner.eventMap ?: banner.event ?: return
        SnowPointUtil.singleImpressionBuilder(event["page_code"] ?: "homepage")
            .setElementName(event["element_name"] ?: "multi_banner")
            .setExtra(event)
            .track()
    }

    fun trackClick(eventMap: HashMap<String, String>) {
        SnowPointUtil.clickBuilder(eventMap["page_code"] ?: "homepage")
            .setElementName(eventMap["element_name"] ?: "multi_banner")
            .setExtra(eventMap)
            .track()
    }
}
