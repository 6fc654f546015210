/*
 * Describes the middle promotion slot: left, right and banner backgrounds, the banner text colour,
 * a duration and text lines, all nullable and null by default.
 */
package com.ixviria.android.model.businessobj

data class TopPromotionMiddleGoods (
    val left_bg_img: String? = null,
    val left_bg_color: String? = null,
    val right_bg_img: String? = null,
    val right_bg_color: String? = null,
    val banner_bg_img: String? = null,
    val banner_text_color: String? = null,
    val banner_duration: Int? = null,
    val banner_text: List<String>? = null
) : BaseTopPromotionGoods()
