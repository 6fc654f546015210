package com.ixviria.android.model

/** A goods shown inside a combination or meeting-place card. */
data class CardGoods(
    val image: CardImage? = null,
    val text: String? = null,
    val text_color: String? = null,
    val tag: CardTag? = null
)
