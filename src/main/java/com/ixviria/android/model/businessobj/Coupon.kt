package com.ixviria.android.model.businessobj

/** How many coupons the user holds, on the account page. */
data class Coupon(val cnt: Int? = null)
