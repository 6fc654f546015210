/*
 * Builds the two parameter maps every Snowplow event carries, adds the event's own extra entries
 * to each, and posts them with the JSON of the event struct under the schema of its event type. A
 * click struct with a non-blank element name is also logged to Firebase unless the event opts out
 * with noFireBase.
 */
package com.vv.bodylib.vbody.pointout.sp.v2

import android.os.Bundle
import com.google.gson.Gson
import com.vv.bodylib.vbody.pointout.appCommomMap
import com.vv.bodylib.vbody.pointout.commonMap
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.tracker.SnowPlowAgent
import java.util.HashMap

/** Sends a SnowPlowEvent to Snowplow under its type's schema; clicks also go to Firebase. */
class SnowPlowPointHelper {
    companion object {
        @JvmStatic
        fun trackEvent(event: SnowPlowEvent<*>) {
            val appCommon = HashMap<String, String>().appCommomMap(event.landing_page, SnowPlowPonitPool.getReffer())
            // The event's own entries go in after the built ones, so a key present in both keeps
            // the event's value.
            appCommon.putAll(event.extendAppCommonParamMap)
            val common = HashMap<String, String>().commonMap()
            common.putAll(event.extendCommonParamMap)
            SnowPlowAgent.postEvent(
                event.uri, event.pageCode, appCommon, common, event.eventType.schema,
                Gson().toJson(event.eventStruct)
            )
            // Only click structs reach Firebase; every other struct gives null here and is sent to
            // Snowplow alone.
            val click = event.eventStruct as? ClickEventStruct
            if (!event.noFireBase && click != null && !click.element_name.isNullOrBlank()) {
                // The Firebase name is the element name cut to its first 40 characters, so a
                // 55-character name is logged as its first 40.
                FirebaseAnalyticsAssist.logEvent(click.element_name?.take(40), Bundle().apply { putString("page_code", event.pageCode) })
            }
        }
    }
}
