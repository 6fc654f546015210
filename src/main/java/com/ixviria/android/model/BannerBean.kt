/*
 * A parcelable banner with a title, URL, event and link, which sends a payment-success click event
 * to the analytics tracker when its link is clicked.
 */
package com.ixviria.android.model

import android.os.Parcelable
import android.view.View

import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BannerBean(
    val title: String?=null,
    val url: String?=null,
    val event: EventBean?=null,
    val vova_link: String? = null
) : Parcelable, VovaLinkModel() {

    /**
     * Exposes vova_link through the base type's accessor, giving null when the banner has no link.
     */
    override fun getVovaLink(): String? = vova_link

    override fun vovaLinkClick(view: View?) {
        // The base click handling runs before the click event is tracked.
        super.vovaLinkClick(view)

        // Marks the click as the pay-success entrance, with list_uri set to lucky_star_click in
        // the extra map.
        val clickEventStruct = ClickEventStruct(NGoodsType.normal, "paysuccessentrance",extra = mutableMapOf("list_uri" to "lucky_star_click"))
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "payment_success",
                SnowPlowEventType.CLICK,
                eventStruct = clickEventStruct
            )
        )
    }

}
