/*
 * Holds an optional title and URL, and @Parcelize generates its Parcelable code.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImgExample(
    val title: String?,
    val url: String?
) : Parcelable
