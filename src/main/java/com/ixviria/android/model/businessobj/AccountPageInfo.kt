/*
 * Groups user info, coins, icons, order notifications, news, coupon, favorites and banners; every
 * property is nullable and defaults to null, so callers must handle any part being absent.
 */
package com.ixviria.android.model.businessobj

data class AccountPageInfo(
    val user_info: UserInfo? = null,
    val coins: Coins? = null,
    val icons: List<ActivityIcon>? = null,
    val order_notification: List<OrderNotification>? = null,
    val news_list: List<News>? = null,
    val coupon: Coupon? = null,
    val favorites: Favorites? = null,
    val activity_banner: List<ActivityBanner>? = null
)
