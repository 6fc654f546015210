package com.ixviria.android.model

/** The gradient behind a home card, from startColor to endColor. */
data class CardBgColor(
    val startColor: String? = null,
    val endColor: String? = null
)
