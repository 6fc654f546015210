package com.ixviria.android.model.businessobj

/**
 * The coupon entry row of the goods detail list: the labels of the valid coupons, or one label and
 * the window of the coupon that ends soonest, for its countdown.
 */
data class CouponsEntryData(
    var showCountdown: Boolean = false,
    var showCouponLabel1: Boolean = false,
    var couponLabel1: String? = null,
    var showCouponLabel2: Boolean = false,
    var couponLabel2: String? = null,
    var coupon_stime: Long? = null,
    var coupon_etime: Long? = null
)
