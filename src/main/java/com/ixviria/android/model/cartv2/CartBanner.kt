package com.ixviria.android.model.cartv2

import java.io.Serializable

/** The banner of an empty cart: its picture (size "width_height"), texts with colours, link and tracking event. */
data class CartBanner(
    val image: CartBannerImage? = null,
    val title: CartBannerTitle? = null,
    val vova_link: String? = null,
    val event: HashMap<String, String>? = null
) : Serializable

data class CartBannerImage(val url: String? = null, val size: String? = null) : Serializable

data class CartBannerTitle(
    val banner_title: String? = null,
    val banner_title_color: String? = null,
    val banner_sub_title: String? = null,
    val banner_sub_title_color: String? = null
) : Serializable
