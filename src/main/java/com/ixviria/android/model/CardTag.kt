package com.ixviria.android.model

/** A text tag of a home card with its colours (e.g. "#FF5320") and corner radius. */
data class CardTag(
    val text: String? = null,
    val text_color: String? = null,
    val bg_color: String? = null,
    val border_color: String? = null,
    val round_angle: String? = null
)
