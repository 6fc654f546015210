package com.ixviria.android.model.operation

/** The title bar of a configured page: its text, link, colours and search button; event goes to the page's view model as it came. */
data class TitleConfig(
    val title_text: String? = null,
    val vova_link: String? = null,
    val bg_color: String? = null,
    val theme: String? = null,
    val search_support: Boolean? = null,
    val event: Any? = null
)
