/*
 * Sends a PERFORMANCE event built from the parent's elementName, elementType and extra, together
 * with its landing page, uri and extended parameter maps.
 */
package com.vv.bodylib.vbody.utils.point.builder

import android.text.TextUtils
import com.vv.bodylib.vbody.pointout.sp.v2.PerformanceEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

class PerformanceBuilder(pageCode: String) : SnowPlowBaseBuilder(pageCode) {
    override fun track() {
        // Returns without sending when pageCode is null or empty; unlike the click builder, extra
        // is passed on as it is, even when null.
        if (TextUtils.isEmpty(pageCode)) {
            return
        }

        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                pageCode = pageCode,
                eventType = SnowPlowEventType.PERFORMANCE,
                eventStruct = PerformanceEventStruct(
                    elementName,
                    elementType,
                    extra
                ),
                landing_page = landingPage,
                uri = uri,
                extendCommonParamMap = extendCommonParamMap,
                extendAppCommonParamMap = extendAppCommonParamMap
            )
        )
    }
}
