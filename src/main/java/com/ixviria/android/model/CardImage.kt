package com.ixviria.android.model

/** An image of a home card; scale is its size as "width_height", e.g. "375_125". */
data class CardImage(
    val url: String? = null,
    val scale: String? = null
)
