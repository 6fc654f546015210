/*
 * Holds the new-user dialog payload. Gson fills it from JSON, with @SerializedName mapping the
 * snake_case keys, and it can be parcelled between Android components. As a VovaLinkModel it
 * supplies its own link for click handling.
 */
package com.ixviria.android.module.newuser

import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.VovaLinkModel
import com.ixviria.android.model.domain.Goods
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewUserDialogData(
    val link: String?,
    @SerializedName("image")
    val bgImage: String?,
    @SerializedName("remaining_time")
    val remainingTime: String?,
    @SerializedName("coupon_config_id")
    val couponConfigId: String?,
    @SerializedName("image_list")
    val imageList: List<String>?,
    val product_list: List<Goods>?,

    ) : VovaLinkModel(), Parcelable {
    override fun getVovaLink(): String {
        // A missing link becomes an empty string, so callers never receive null.
        return link ?: ""
    }

    override fun vovaLinkClick(view: View?) {
        super.vovaLinkClick(view)
    }
}
