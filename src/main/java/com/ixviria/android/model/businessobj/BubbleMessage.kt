/*
 * Parcelable message for a virtual goods id, with an optional bubble image; every field is
 * nullable.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BubbleMessage(
    val virtual_goods_id: String?,
    val message: String?,
    val bubble_image: String? = "",
):Parcelable
