/*
 * Holds one configured image: its URL, size, tracking event map and link, where Gson fills picLink
 * from pic_link or any of three alternate keys.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.VovaLinkModel
import kotlinx.android.parcel.Parcelize

/**
 * spanCount has no default, so direct construction must supply it.
 */
@Parcelize
data class ConfigImg(
        val event: HashMap<String, String>? = null,
        @SerializedName(alternate = ["vova_link", "vovalink", "vovaLink"], value = "pic_link")
        val picLink: String? = "",
        val pic_size: String? = "",
        val pic_url: String? = "",
        var activityCode: String = "",
        var spanCount: Int
) : VovaLinkModel(), Parcelable {
    /**
     * Supplies picLink as this model's link for VovaLinkModel.
     */
    override fun getVovaLink(): String? {
        return picLink
    }

    /**
     * Only delegates, so clicks behave as the base class defines.
     */
    override fun vovaLinkClick(view: View?) {
        super.vovaLinkClick(view)
    }
}
