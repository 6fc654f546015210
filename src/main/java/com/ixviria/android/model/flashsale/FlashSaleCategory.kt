/*
 * Parcelable flash-sale category whose equality and hash use only category_id and group_id.
 */
package com.ixviria.android.model.flashsale

import android.os.Parcelable

import com.ixviria.android.model.domain.Goods

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlashSaleCategory(
    val category_id: String?,
    val category_name: String?,
    val category_name_en: String?,
    val group_id: String?
) : Parcelable {

    /**
     * Not parceled, so null after unparceling until set again.
     */
    @IgnoredOnParcel
    var list: ArrayList<Goods>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as FlashSaleCategory

        // Names and list are ignored, e.g. same ids but different names compare equal.
        if (category_id != other.category_id) return false
        if (group_id != other.group_id) return false

        return true
    }

    override fun hashCode(): Int {
        // Null ids hash as 0, matching equals on the same fields.
        var result = category_id?.hashCode() ?: 0
        result = 31 * result + (group_id?.hashCode() ?: 0)
        return result
    }
}
