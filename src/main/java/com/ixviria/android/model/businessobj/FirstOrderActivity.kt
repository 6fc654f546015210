package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.ixviria.android.model.VovaLinkModel
import kotlinx.android.parcel.Parcelize

/** The first-order coupon banner of the goods page: its picture and the page it opens. */
@Parcelize
data class FirstOrderActivity(
    val image_url: String? = null,
    val vova_link: String? = null
) : VovaLinkModel(), Parcelable {
    override fun getVovaLink(): String? = vova_link
}
