/*
 * Parcelable pair of an optional code and an optional title.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NpsTag(
    val code: String? = null,
    val title: String? = null
) : Parcelable
