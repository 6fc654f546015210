/*
 * Parcelable image record for one goods item, holding its id, color and original, full and
 * thumbnail URLs.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsGallery(
    val img_id: String?,
    val goods_id: Int,
    val img_url: String,
    val img_color: String,
    val img_full_url: String,
    val thumbnail_url: String
) : Parcelable
