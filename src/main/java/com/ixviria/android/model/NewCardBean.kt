package com.ixviria.android.model

// Maps a popular card's type to its list view type id
internal fun PopularCard.getPopularCardViewType(): Int? {
    // Unknown card types return null, so callers must handle an unmapped view type.
    return when(card_type) {
        CardType.GOODS_CARD.value -> {
            10086
        }
        CardType.MEETING_PLACE_CARD.value -> {
            10088
        }
        CardType.COMBINATION_CARD.value -> {
            10087
        }
        CardType.IMAGE_CARD.value -> {
            10089
        }
        else -> null
    }
}
