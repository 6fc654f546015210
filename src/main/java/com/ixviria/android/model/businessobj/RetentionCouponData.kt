package com.ixviria.android.model.businessobj

/** The retention coupons handed to a user who confirms the retain dialog. */
data class RetentionCouponData(
    val cart_retention_coupon_list: List<UserCouponBean>? = null
)
