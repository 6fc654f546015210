package com.ixviria.android.model

import com.vv.bodylib.vbody.ui.recyclerview.Paging

/** A page of home cards and the paging to the next page. */
data class PopularCardList(
    val data: List<PopularCard>? = null,
    val paging: Paging? = null
)
