/*
 * Parcelable gallery entry for a goods description, carrying an image id, URL, size and text.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsDescGallery (
    val img_id: String?,
    val img_url: String?,
    val img_size: String?,
    val text:String?
) : Parcelable
