package com.ixviria.android.model.businessobj

/** An activity card of the home page: its look (card_style), link and tracking event. */
data class ActivityCardEntrance(
    val card_style: CardStyle? = null,
    val vova_link: String? = null,
    val event: String? = null
)

