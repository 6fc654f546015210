package com.ixviria.android.model.businessobj

import com.vv.bodylib.vbody.ui.recyclerview.Paging

/** A page of a goods' reviews: the review count, the reviews and the paging to the next page. */
data class ReviewListApiModel(
    val total: String? = null,
    val data: List<ReviewBean>? = null,
    val paging: Paging? = null
)
