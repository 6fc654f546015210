/*
 * Parcelable holder for a name, a hint and a value that can be reassigned.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewRegionTabData(
    val name: String? = null,
    val hint: String? = null,
    var value: String? = null
):Parcelable
