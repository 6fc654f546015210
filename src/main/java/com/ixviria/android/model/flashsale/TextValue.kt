/*
 * Parcelable pair of an optional numeric type and text value.
 */
package com.ixviria.android.model.flashsale

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TextValue (
    val type: Int? = null,
    val value: String? = null
) : Parcelable{
}
