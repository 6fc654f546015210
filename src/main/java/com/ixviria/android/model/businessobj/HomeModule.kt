package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.Goods

/**
 * Module page data: homepage module, including modules of different layouts
 */
data class HomeModule(
    val module: String?,//Homepage Module Name
    val activity_icon_data: List<MultiPlateEntry>? = null,//Homepage Circle Module
    val banner_data: List<BannerHomeSwipe>? = null,//Homepage Carousel Map
    val new_user_7days_data: NewUser7dayConfig? = null,//Home new user seven-day sign-in configuration data
    val multi_banner_data: List<List<MultiBannerData>>? = null,//Homepage multi-ad configuration data, multi-ad position
    var flash_sale_data: FlashSaleData? = null,//Homepage Flash Sale Module Data
    val switch: Int? = 0,//Module Switch
    var style: HomeStyle? = null,//Module Style
    val multi_activity_entrance_data: List<MultiActivityItemData>? = null,//Multi-Activity Entrance
    val top_promotion_activity_data: TopPromotionGoodsData? = null,//TOP Promotion Activity
    val top_promotion_activity_countdown_data: TopPromotionCountDown? = null,//TOP Promotion Activity module countdown
    var recently_viewed_data: List<Goods>? = null,//Latest Viewing Record Module
    var category_card: CategoryCard? = null,//Homepage Category Module
    var activity_card_entrance: List<ActivityCardEntrance>? = null //Activity Card Entrance Module

)
