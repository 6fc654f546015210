/*
 * Parcelable promotion text with a link that it reports as its VovaLink.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import com.ixviria.android.model.VovaLinkModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsPromo(
    val text: String? = "",
    val link: String? = "",
    var useInDialog: Boolean = false
) : VovaLinkModel(), Parcelable {
    /**
     * Returns link as stored, so a null or empty link passes through unchanged.
     */
    override fun getVovaLink(): String? {
        return link
    }
}
