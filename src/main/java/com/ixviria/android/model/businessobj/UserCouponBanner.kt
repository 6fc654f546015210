package com.ixviria.android.model.businessobj

import com.ixviria.android.model.BannerBean

/** A row of the coupon picker: a coupon, or the "coins to coupon" entrance. */
class UserCouponBanner {
    var userCouponWrapper: UserCouponWrapper? = null
    var coin_entrance: BannerBean? = null
}
