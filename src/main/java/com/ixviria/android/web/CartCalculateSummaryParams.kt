/*
 * Mutable holder for cart products, one nullable coupon, merchant list, a rate and a rounding
 * flag.
 */
package com.ixviria.android.web

import com.ixviria.android.model.businessobj.Merchant
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.cartv2.KCartGoodsInfo

class CartCalculateSummaryParams(
    var products: List<KCartGoodsInfo>?,
    var coupon: UserCouponBean?,
    var merchant: List<Merchant>?,
    var rate: Double,
    var isCeil: Boolean  //是否取整
) {
}
