/*
 * Carries a popup's text fields as a Parcelable value; each field is nullable and defaults to an
 * empty string.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexPopupData(val title: String? = "",
                          val body: String? = "",
                          val btn_copy: String? = "",
                          val btn_link: String? = "",
                          val tips: String? = "",
                          val amount: String? = "") : Parcelable

{
    // Folds field hashes in declaration order, multiplying the total by 31 each step and counting
    // null as 0; all six null gives 0.
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (body?.hashCode() ?: 0)
        result = result * 31 + (btn_copy?.hashCode() ?: 0)
        result = result * 31 + (btn_link?.hashCode() ?: 0)
        result = result * 31 + (tips?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        return result
    }
}
