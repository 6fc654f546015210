/*
 * Sends analytics for the homepage category entrance grid. A click goes to a SnowPlow click
 * builder, AnalyticsAssistUtil and Firebase. Impressions of a parent's child categories are
 * batched into one SnowPlow impression event. Both paths build the list URI from the route_sn href
 * parameter.
 */
package unnamed

import com.ixviria.android.model.businessobj.CategoryData
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.firebaseBundleOf

object CategoryTracker {

    /**
     * The event name prefers href_params["event"] and falls back to category.event. Position is a
     * 1-based row and column on a five-wide grid: index 7 gives row 7/5+1 = 2 and column 7%5+1 =
     * 3, so hpListEntrance_L2_C3. If href_params or route_sn is null, list_uri ends in the text
     * null.
     */
    fun trackCategoryClick(category: CategoryData, index: Int) {
        val event =
            category.href_params?.get("event") ?: category.event
        val element_url = ActionUtils.getRoutePath(category.href_params)
        val element_position =
                "hpListEntrance_L${index / 5 + 1}_C${index % 5 + 1}"
        val list_uri =
                "/hpListEntrance/?route_sn=" + category.href_params?.get("route_sn")
        //snowPlow
        event?.let {
            val event_type = "common_click"
            val extra = hashMapOf(
                "event_type" to event_type,
                "element_url" to element_url,
                "element_position" to element_position,
                "list_uri" to list_uri
            )

            SnowPointUtil.clickBuilder("homepage")
                .setElementName(event)
                .setElementType(element_position)
                .setExtra(extra)
                .track()
            AnalyticsAssistUtil.trackEvent(event, extra)

            FirebaseAnalyticsAssist.logEvent(
                event,
                firebaseBundleOf(extra)
            )
        }

        // This call runs even when event is null, in which case string templating makes the name
        // click_hpList_null.
        val extra = HashMap<String, String>()
        extra["event_lable"] = "hpListEntrance_L${index / 5 + 1}_C${index % 5 + 1}"
        AnalyticsAssistUtil.HomePage.homeCategoryImpreClick("click_hpList_$event", extra)
    }

    /**
     * Builds one impression event for all children. The view_more check looks at the parent's
     * href, so it gives the same result for every child: when it matches, no items are added and
     * an event with an empty item list is still sent. Missing event names and route_sn values
     * become empty strings, and absolutePosition is the index within child_categories.
     */
    fun trackCategoryImpressions(
        pageCode: String,
        cat: CategoryData?,
        child_categories: ArrayList<CategoryData>
    ) {
        val items = ArrayList<ImpressionItem>()
        child_categories.forEachIndexed { index, categoryData ->
            if ("view_more" != cat?.href) {
                val event =
                    categoryData.href_params?.get("event") ?: categoryData.event
                        ?: ""
                val name = categoryData.route_sn ?: ""
                items.add(ImpressionItem(elementId = name, elementName = event, absolutePosition = index))
            }
        }

        val listUri = "/hpListEntrance/?route_sn=" + cat?.href_params?.get("route_sn")

        val eventType = NGoodsType.normal
        val snowPlowEvent =
            SnowPlowEvent(
                pageCode, SnowPlowEventType.IMPRESSION,
                ImpressionEventStruct(eventType, listUri, items)
            )

        SnowPlowPointHelper.trackEvent(snowPlowEvent)
    }
}
