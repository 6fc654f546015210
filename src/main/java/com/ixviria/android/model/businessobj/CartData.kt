/*
 * Bundles a cart page bean with coupon wrappers, summary info and an optional banner, all held in
 * mutable properties.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.cartv2.KCartPageBean

import com.ixviria.android.model.BannerBean

/**
 * Only mCartPageBean has no default, so callers must pass it, even as null.
 */
class CartData(
    var mCartPageBean: KCartPageBean?,
    var mUserCouponWrapperList: ArrayList<UserCouponWrapper> = ArrayList(),
    var mSummayInfo: SummaryInfo = SummaryInfo(),
    var banner:BannerBean? = null
)
