package com.ixviria.android.module.goods.detail.v5.interfaze

/**
 * The kind of goods a detail page shows, worked out from the page's activity and flash-sale type
 * (GoodsDetailDataRepository.getCurGoodsType); the bottom bar and SKU dialog style follow it.
 */
enum class GoodsType {
    NORMAL,
    THEME_ACTIVITY,
    FLASH_SALE_ON_SALE,
    FLASH_SALE_UPCOMING,
    MARKET_UPCOMING,
    FLASH_SALE_SPIKE,
    RANKING_INFO,
    MERCHANT_COUPON,
    ZERO_GROUP_USER,
    DAILY_MARKDOWN,
    NEW_USER_7DAY
}
