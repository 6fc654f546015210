/*
 * Parcelable value pairing a nullable image URL with a nullable size string.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContainerTransportationTag(
    val image_url: String?,
    val image_size: String?
) : Parcelable
