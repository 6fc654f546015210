package com.ixviria.android.model.businessobj

import com.ixviria.android.model.BannerBean

/** A row of the goods detail coupon list: a coupon, or the "coins to coupon" entrance. */
class GoodsInfoUserCouponBanner {
    var user_coupon: UserCouponBean? = null
    var coin_entrance: BannerBean? = null
}
