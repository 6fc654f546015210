/*
 * Check-in banner and entrance flags, swipe banners and check-in URL.
 */
package com.ixviria.android.model.businessobj

data class CouponBanner(
    val has_check_in_banner: Boolean,
    val has_check_in_entrance: Boolean,
    val banner_swipe: List<BannerSwipe>?,
    val check_in_url: String?
)
