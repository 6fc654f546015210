package com.ixviria.android.module.goods.detail.v5.sku

/**
 * Identifies which entry point opened the SKU dialog. It is carried inside SkuDialogLaunchOrigin.
 */
enum class SkuDialogLaunchUniqueId {
    LAUNCH_BY_DETAIL_COLOR_SIZE, //Color/size on details page
    LAUNCH_BY_DETAIL_ADD2BAG,    //Add2Bag on details page
    LAUNCH_BY_DETAIL_BUY_NOW,    //Buy Now on details page
    LAUNCH_BY_WISH_LIST,
    LAUNCH_BY_RECENTLY_VIEW,
    LAUNCH_BY_CART_SELECTED_SKU, //SKU change on the shopping cart page
    LAUNCH_BY_FLASH_SALE_ON_SALE,
    LAUNCH_BY_FLASH_SALE_UPCOMING,
    LAUNCH_BY_RN,
    LAUNCH_BY_H5,
    GOODS_LIST_THEME_ACTIVITY_CEILING_SINGLE,
    GOODS_LIST_THEME_ACTIVITY_CEILING_7DAY,
    GOODS_LIST_NORMAL
}
