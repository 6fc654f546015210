package com.ixviria.android.model

/** The tag at the bottom of a home card: an icon and a text in its colours. */
data class BottomTextTag(
    val text: String? = null,
    val icon_url: String? = null,
    val text_color: String? = null,
    val bg_color: String? = null
) {
    fun textColor(): String? = text_color

    fun bgColor(): String? = bg_color
}
