package com.ixviria.android.model.cartv2

/** A row of a cart or checkout summary: its label, its amount and a note under it. */
data class CartSummaryViewInfo(
    val title: String?,
    val value: String?,
    val tips: String? = ""
)
