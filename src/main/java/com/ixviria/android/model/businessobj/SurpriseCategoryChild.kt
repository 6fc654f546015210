/*
 * Holds a category's child entry with its own selection flag, false by default.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurpriseCategoryChild(
        val cat_name: String?,
        val cat_id: Int,
        var selected: Boolean = false
) : Parcelable
