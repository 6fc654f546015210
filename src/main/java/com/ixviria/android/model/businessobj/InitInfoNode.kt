/*
 * Groups the calculate_js, abtest, activities and coupon_countdown_display values; only activities
 * and coupon_countdown_display may be null.
 */
package com.ixviria.android.model.businessobj

data class InitInfoNode(
        val calculate_js: CalculateJs,
        val abtest: com.ixviria.android.model.DyHostAbTest,
        val activities: List<String>?,
        val coupon_countdown_display: CouponCountdownDisplay?
)
