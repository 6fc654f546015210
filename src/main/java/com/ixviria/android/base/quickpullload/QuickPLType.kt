package com.ixviria.android.base.quickpullload

/** The list a QuickPullLoadFrag shows; its ordinal travels in the fragment's arguments. */
enum class QuickPLType {
    NONE, ADDRESS_EDIT, COUPON, FAV, FLASH_SALE, GOODS_COMMENT, MERCHANT, ORDER_LIST, RELATIONSHIP,
    THEME_PROMOTIONS, TRANSACTION, UNDER_AMOUNT
}
