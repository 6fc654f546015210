/*
 * Banner product record; every property has a default, so it can be built with no arguments.
 */
package com.ixviria.android.model.businessobj

data class BannerGood(
        var goods_id: String? = "",
        var virtual_goods_id: String? = "",
        var goods_thumb: String? = "",
        var goods_name: String? = "",
        var shop_price_exchange: Float =  0f
)
