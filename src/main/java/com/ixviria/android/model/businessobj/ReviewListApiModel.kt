package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import kotlinx.android.parcel.Parcelize

/** A page of a goods' reviews: the review count, the reviews and the paging to the next page. */
@Parcelize
data class ReviewListApiModel(
    val total: String? = null,
    val data: List<ReviewBean>? = null,
    val paging: Paging? = null
) : Parcelable
