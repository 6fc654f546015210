/*
 * Reports a search-key tag click to SnowPlowPointHelper as a homepage CLICK event. The payload is
 * a normal-goods ClickEventStruct for searchtab, and the tag's value is its element_id.
 */
package com.ixviria.android.module.main.home.nav

import com.vv.bodylib.vbody.database.entity.Tag
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

object SearchKeyTagClickTracker : Function1<Tag?, Unit> {
    override fun invoke(tag: Tag?) {
        // When the tag or its value is null, the event is still sent, with element_id set to an
        // empty string.
        val clickEventStruct = ClickEventStruct(
            NGoodsType.normal,
            "searchtab",
            element_id = tag?.value ?: ""
        )
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "homepage",
                SnowPlowEventType.CLICK,
                clickEventStruct
            )
        )
    }
}
