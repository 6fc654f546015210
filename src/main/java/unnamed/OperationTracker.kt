package unnamed

import com.ixviria.android.model.operation.ConfigModule

/** Operation page events that have their own names. */
object OperationTracker {
    object AnalyticsTracker {
        fun trackPlist(activityCode: String, module: ConfigModule) =
            unnamed.AnalyticsTracker.trackModuleImpression(activityCode, "plist", module.plist?.event)

        /** Every goods card module of the page. */
        fun trackGoodsCard(activityCode: String, modules: List<ConfigModule>?) {
            modules?.filter { it.type == "goods_card" }?.forEach {
                unnamed.AnalyticsTracker.trackModuleImpression(activityCode, "goods_card", it.inner_data?.event)
            }
        }
    }

    object Events {
        fun onGoodsCardHeaderClick(pageName: String, event: Map<String, String?>?) =
            unnamed.AnalyticsTracker.trackClick(pageName, "goods_card_header", event)

        fun onStickyBottomClick(pageName: String, event: String?) =
            unnamed.AnalyticsTracker.trackClick(pageName, "sticky_bottom", event?.let { mapOf("event" to it) })
    }
}
