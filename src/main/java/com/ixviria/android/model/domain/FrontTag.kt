/*
 * Parcelable value holding two optional icons, each as a URL and size string.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrontTag(
    val icon_one_url: String? = null,
    val icon_one_size: String? = null,
    val icon_two_url: String? = null,
    val icon_two_size: String? = null,
) : Parcelable
