package com.ixviria.android.model.cartv2

/**
 * A goods line as the price calculators see it: SKU, quantity, unit price (USD), its shipping fees
 * and its group and shipping way. The sale_* fees are the promotion's share, set by the calculators.
 */
data class ProductSummary(
    val sku_id: String? = null,
    val goods_number: String? = null,
    val real_shop_price: Double = 0.0,
    val origin_shipping_fee: Double? = 0.0,
    val special_shipping_fee: String? = null,
    val cart_group_id: Int? = null,
    val virtual_shipping_method_id: Int? = null,
    val goods_id: String? = null,
    val cat_id: String? = null,
    val activity_id: Int? = null
) {
    var sale_disount_fee: String? = null
    var sale_shipping_discount_fee: String? = null
}
