/*
 * A Parcelable pair of url and size strings, both nullable and empty by default.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UrlSize (
    val url : String? = "",
    val size : String? = ""
) : Parcelable
