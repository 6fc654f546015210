/*
 * Mutable holder for nullable product, coupon and merchant lists, without the rate or rounding
 * flag of the cart params.
 */
package com.ixviria.android.web

import com.ixviria.android.model.businessobj.Merchant
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.cartv2.KCartGoodsInfo

class CheckOptimizeCouponParams(
    var products: List<KCartGoodsInfo>?,
    var coupons: List<UserCouponBean>?,
    var merchant: List<Merchant>?
) {
}
