package com.ixviria.android.model.businessobj

/** An activity card of the home page: its look (card_style), link and tracking event. */
data class ActivityCardEntrance(
    val card_style: CardStyle? = null,
    val vova_link: String? = null,
    val event: String? = null
)

/** A card's background (picture or colour), icon, and title and subtitle with their colours. */
data class CardStyle(
    val bg_img: String? = null,
    val bg_color: String? = null,
    val icon: String? = null,
    val title_code: String? = null,
    val title_color: String? = null,
    val sub_title_code: String? = null,
    val sub_title_color: String? = null
)
