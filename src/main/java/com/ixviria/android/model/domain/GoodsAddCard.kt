/*
 * Parcelable ad card that chooses an image URL per layout and, on link click, defers to the
 * VovaLinkModel base before sending tracking events built from its event map.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable
import android.view.View

import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.VovaLinkModel
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

import kotlinx.android.parcel.Parcelize

import unnamed.UrlParamUtils
import unnamed.toInt

@Parcelize
data class GoodsAddCard(
    val size: String? = "",
    val url: String? = "",
    val url_full_span: String? = "",
    var event: HashMap<String, String>? = null,
    val vova_link: String? = "",
    @SerializedName(value = "activity_code", alternate = ["activityCode"])
    var activityCode: String
) : Parcelable, VovaLinkModel() {

    /**
     * Feeds vova_link to the VovaLinkModel base.
     */
    override fun getVovaLink(): String? = vova_link

    override fun vovaLinkClick(view: View?) {
        super.vovaLinkClick(view)
        // Sent only when event has a page_code; the theme_activity event below is sent regardless.
        event?.get("page_code")?.also { pageCode ->
            SnowPointUtil.clickBuilder(pageCode)
                .setElementName(event?.get("element_name"))
                .setElementPosition(event?.get("element_position").toInt())
                .setListType(event?.get("list_type"))
                .track()
        }
        SnowPointUtil.clickBuilder("theme_activity")
            .setElementName("picture")
            .setListType("/${activityCode}_plist_${UrlParamUtils.getString(event, "tag")}")
            .setElementType(activityCode)
            .track()
    }

    /**
     * Prefers url, falling back to url_full_span when url is null or blank, e.g. url="",
     * url_full_span="a" gives "a".
     */
    fun getAdUrl(): String {
        if (url.isNullOrBlank()) {
            return url_full_span ?: ""
        }
        return url
    }

    /**
     * Reverse priority of getAdUrl; yields an empty string when url_full_span is blank and url is
     * null.
     */
    fun getHorAdUrl(): String {
        if (url_full_span.isNullOrBlank()) {
            return url ?: ""
        }
        return url_full_span
    }

}
