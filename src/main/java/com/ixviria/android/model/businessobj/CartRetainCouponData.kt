/*
 * Holds a cart coupon's type and value, both nullable strings.
 */
package com.ixviria.android.model.businessobj

data class CartRetainCouponData(
    val coupon_config_coupon_type: String?,
    val coupon_config_value: String?
)
