package com.ixviria.android.model.flashsale

import com.ixviria.android.model.domain.Goods

/** A page of a flash sale tab's goods; hasNextPage is the cursor of the next page ("" or "0" for none). */
data class FlashSaleTabApiData(
    val list: List<Goods>? = null,
    val hasNextPage: String? = null
)
