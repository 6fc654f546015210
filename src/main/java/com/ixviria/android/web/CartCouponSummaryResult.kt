/*
 * Pairs a nullable chosen coupon with a nullable Summary.
 */
package com.ixviria.android.web

import com.ixviria.android.model.businessobj.UserCouponBean

class CartCouponSummaryResult(
    var bestCoupon: UserCouponBean?,
    var summary: Summary?
) {
}
