package com.ixviria.android.model.businessobj

/** Where the coupon count-down shows (page codes) and how often, in seconds, coupons are asked again. */
data class CouponCountdownDisplay(
    val request_interval: Int? = null,
    val page_code_list: List<String>? = null
)
