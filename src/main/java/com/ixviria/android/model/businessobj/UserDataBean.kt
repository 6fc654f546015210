/*
 * Holds the user-centre payload, including user info, banners, coins, recommendations, counts and
 * entrances. Every constructor field is either nullable or has a default, so a partial payload
 * still builds an object.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.GoodsList

data class UserDataBean(
        val user_info: UserInfo? = null,
        val app_banner_user: List<AppBannerUser>? = null,
        val coins: Coins? = null,
        var you_may_also_like: GoodsList? = null,//猜你喜欢的数据
        val icons: List<ActivityIcon>? = null,
        val distribution: Boolean? = false,//分销是否存在
        val free_sale: Int = 0,// 折扣尖货是否存在
        val is_mideast_country: Boolean? = false, //阿拉伯国家
        val order_notification: List<OrderNotification>? = null,//是否有物流消息
        val news_list: List<News>? = null,
        val coupon: Coupon? = null, // coupons 的数量
        val favorites: Favorites? = null,//Favourites的数量
        val activity_banner: List<ActivityBanner>? = null,//猜你喜欢icon
        val order_display_number: List<OrderDisplayNumberVo>? = null,//个人中心订单的数量
        val entrance: Entrance? = null,//入口title
        var bonusCard: UserBonusCard? = null
) {
    /**
     * These three are declared in the body, so they are left out of equals, hashCode, toString and
     * copy. A copy sets them back to false, null and 0.
     */
    var is_order_clicked: Boolean = false
    var order_link: String? = null
    var order_display_type: Int = 0
}
