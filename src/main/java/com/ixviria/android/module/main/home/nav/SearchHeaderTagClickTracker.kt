/*
 * Sends a homepage CLICK event for a search tag to SnowPlowPointHelper, built from a normal-goods
 * ClickEventStruct named searchtab whose element_id is the tag's value.
 */
package com.ixviria.android.module.main.home.nav

import com.vv.bodylib.vbody.database.entity.Tag
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

object SearchHeaderTagClickTracker : Function1<Tag?, Unit> {
    override fun invoke(tag: Tag?) {
        // A null tag or a null value still sends an event, with an empty element_id.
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
