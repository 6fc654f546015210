/*
 * Mutable coupon banner data for goods details. Every field is null until set, except couponType,
 * which starts at 0.
 */
package com.ixviria.android.model.businessobj

import java.util.HashMap

class NewGoodsInfoCouponBanner {

    var coupon : GoodsDetailCoupon? = null
    var coupon_link : CouponLink? = null
    var couponType = 0
    var totalDisplay : String?=null
    var activity_stage:String?=null
    var watermarks:HashMap<String,String>? = null

}
