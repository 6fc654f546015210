package com.ixviria.android.model.cartv2

/** A row of a cart or checkout summary: its label (title), its amount (desc) and a note under it. */
data class CartSummaryViewInfo(
    val title: String?,
    val desc: String?,
    val tips: String? = ""
)
