package com.ixviria.android.model

/** The tag at the bottom of a home card: an icon and a text in its colours. */
data class BottomTextTag(
    val text: String? = null,
    val icon_url: String? = null,
    val textColor: String? = null,
    val bgColor: String? = null
)
