/*
 * Builds and sends a goods click event. track gathers the fields set on the SnowPlowBaseBuilder
 * parent into a ClickEventStruct typed as goods. It wraps that in a CLICK SnowPlowEvent with the
 * landing page, uri and extended parameter maps, and passes it to SnowPlowPointHelper.trackEvent.
 */
package com.vv.bodylib.vbody.utils.point.builder

import android.text.TextUtils
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

/**
 * 商品点击
 */
class GoodsClickBuilder(pageCode: String) : SnowPlowBaseBuilder(pageCode) {
    override fun track() {
        // Nothing is sent when pageCode is null or empty.
        if (TextUtils.isEmpty(pageCode)) {
            return
        }
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                pageCode = pageCode,
                eventType = SnowPlowEventType.CLICK,
                eventStruct = ClickEventStruct(
                    NGoodsType.goods,
                    elementName,
                    listType,
                    elementId,
                    elementType,
                    elementPosition,
                    extra ?: HashMap()
                ),
                landing_page = landingPage,
                uri = uri,
                extendCommonParamMap = extendCommonParamMap,
                extendAppCommonParamMap = extendAppCommonParamMap
            )
        )
    }
}
