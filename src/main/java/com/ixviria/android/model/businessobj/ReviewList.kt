/*
 * Parcelable page of ReviewBean items with paging; only total defaults to null.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewList(
    val total: Int? = null,
    val data: List<ReviewBean>?,
    val paging: Paging?
) : Parcelable
