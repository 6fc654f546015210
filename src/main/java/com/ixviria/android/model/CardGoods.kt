package com.ixviria.android.model

/** A goods shown inside a combination or meeting-place card. */
data class CardGoods(
    val image: CardImage? = null,
    val text1: CardTag? = null,
    val text2: CardTag? = null,
    val tag: CardTag? = null
)
