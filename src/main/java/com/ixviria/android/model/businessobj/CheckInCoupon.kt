/*
 * Holds a coupon's image, image size, config type, link and show flag, all nullable.
 */
package com.ixviria.android.model.businessobj

data class CheckInCoupon(
        val img: String?,
        val img_size: String?,
        val config_type: String?,
        val vova_link: String?,
        val is_show: Boolean?
)
