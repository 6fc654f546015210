package com.ixviria.android.model.operation

/** A button of an activity page's sticky bottom bar: its icon, text and colour, link and tracking event. */
data class StickyBottomBean(
    val icon: String? = null,
    val text: String? = null,
    val text_color: String? = null,
    val vova_link: String? = null,
    val event: String? = null
)
