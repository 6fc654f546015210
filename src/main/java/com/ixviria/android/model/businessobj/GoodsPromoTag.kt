/*
 * Parcelable promotion tag with display text, colors and icon, identified only by its code. A
 * shared storage alert preset gets its text set at runtime.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsPromoTag(
    val code: String? = "", // 促销tag code
    var text: String? = "", // 促销tag 文案
    val text_color: String? = "",
    val bg_color: String? = "",
    val border_color: String? = "",
    val is_display: Int? = null,
    val icon_url: String? = null,
    val title_code: String? = null,
    val description_code: String? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GoodsPromoTag

        // Equality ignores text, colors and icon, so tags with the same code, or both with null
        // codes, count as equal in sets and lookups.
        return code == other.code
    }

    override fun hashCode(): Int {
        // A null code hashes to 0, which agrees with equals treating two null codes as equal.
        return code?.hashCode() ?: 0
    }

    fun setStorageTagData(tip: String?) {
        text = tip
    }

    companion object {
        /**
         * This single shared instance keeps a mutable text, so setStorageTagData on it changes the
         * text everywhere it is used.
         */
        val storageTag = GoodsPromoTag(
            code = "storage_alert",
            text_color = "#f66259",
            bg_color = "#ffffff",
            border_color = "#f66259"
        )

    }
}
