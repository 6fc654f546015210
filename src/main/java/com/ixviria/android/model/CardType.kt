package com.ixviria.android.model

/** The kinds of home cards, by the card_type the API sends. */
enum class CardType(val value: Int) {
    GOODS_CARD(1), COMBINATION_CARD(2), MEETING_PLACE_CARD(3), IMAGE_CARD(4)
}
