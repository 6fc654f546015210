package com.ixviria.android.model.businessobj

/**
 * One line of the account page's scrolling notification bar: its text, the link a tap opens and
 * the tracking event string (URL query form).
 */
data class News(
    val news_content: String? = null,
    val news_link: String? = null,
    val event: String? = null
)
