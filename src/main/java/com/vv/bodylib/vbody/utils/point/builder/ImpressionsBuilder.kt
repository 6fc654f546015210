/*
 * Sends a general, non-goods impression event for a list of items. setImpressionList may be called
 * several times and appends only non-empty lists. track wraps the items in an
 * ImpressionEventStruct typed normal and passes an IMPRESSION SnowPlowEvent, with the parent's
 * landing page, uri and extended maps, to SnowPlowPointHelper.
 */
package com.vv.bodylib.vbody.utils.point.builder

import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

/**
 * General impression log
 */
class ImpressionsBuilder(pageCode: String) : SnowPlowBaseBuilder(pageCode) {
    private val impressionList = mutableListOf<ImpressionItem>()

    fun setImpressionList(list: List<ImpressionItem>): ImpressionsBuilder {
        if (list.isNotEmpty()) {
            impressionList.addAll(list)
        }
        return this
    }

    /**
     * pageCode and uri must be set before track, because the !! operators throw
     * NullPointerException if either is null, and then no event is sent.
     */
    override fun track() {
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                pageCode = pageCode!!,
                eventType = SnowPlowEventType.IMPRESSION,
                eventStruct = ImpressionEventStruct(
                    NGoodsType.normal,
                    listType,
                    impressionList
                ),
                landing_page = landingPage,
                uri = uri!!,
                extendCommonParamMap = extendCommonParamMap,
                extendAppCommonParamMap = extendAppCommonParamMap
            )
        )
    }
}
