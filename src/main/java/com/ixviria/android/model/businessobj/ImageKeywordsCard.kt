/*
 * Holds a list of Item entries and a mutable, nullable flag that defaults to false; @Parcelize
 * generates the Parcelable code.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageKeywordsCard(
        val items: List<Item>,
        var isPointOut: Boolean? = false
) : Parcelable
