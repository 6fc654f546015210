/*
 * Holds a product's id, name, thumbnail, two price strings, vova_link and tags, all nullable.
 */
package com.ixviria.android.model.businessobj

data class Product(
    val goods_id: Int?,
    val name: String?,
    val image_thumb: String?,
    val shop_price_exchange: String?,
    val market_price_exchange: String?,
    val vova_link: String?,
    val tags: List<String>?
)
