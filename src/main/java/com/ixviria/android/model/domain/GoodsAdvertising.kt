/*
 * Parcelable advertising entry whose click handler opens vova_link through ActionUtils and then,
 * if tracking data is present, records a click event tagged with ad_type.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable
import android.view.View

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

import kotlinx.android.parcel.Parcelize

import unnamed.ActionUtils
import unnamed.toInt

@Parcelize
data class GoodsAdvertising(
    val img_url: String? = "",
    val title: String? = "",
    val title_label : String? = "",
    val vova_link: String? = "",
    val ad_type: String? = "",
    var routeSn: String? = "",
    var event: HashMap<String, String>? = null,
) : Parcelable {
    fun vovaLinkClick(view: View?) {
        ActionUtils.openLink(view?.context, vova_link)
        // No tracking without page_code in event; the link is opened first either way, and ad_type
        // is reported as vovalist_type.
        event?.get("page_code")?.also { pageCode ->
            SnowPointUtil.clickBuilder(pageCode)
                .setElementName(event?.get("element_name"))
                .setElementPosition(event?.get("element_position").toInt())
                .setListType(event?.get("list_type"))
                .setExtra(hashMapOf("vovalist_type" to ad_type))
                .track()
        }
    }
}
