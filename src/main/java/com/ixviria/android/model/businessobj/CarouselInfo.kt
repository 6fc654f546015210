/*
 * Carries three nullable strings: a goods id, an image URL and a slogan.
 */
package com.ixviria.android.model.businessobj

data class CarouselInfo(
    val virtual_goods_id: String?,
    val image_url: String?,
    val slogan: String?
)
