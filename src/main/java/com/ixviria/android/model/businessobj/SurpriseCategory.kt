/*
 * Holds one category with its optional child entries and a mutable selection flag that starts
 * false.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurpriseCategory(
        val cat_name: String?,
        val cat_id: Int,
        val cat_icon: String?,
        val children: ArrayList<SurpriseCategoryChild>?,
        var selected: Boolean = false
) : Parcelable
