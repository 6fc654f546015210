/*
 * Mutable holder for the parameters of an order-creation request, with every field defaulted so
 * callers set only what applies.
 */
package com.ixviria.android.model.checkoutv2

/**
 * The address and shipping method IDs default to 0 rather than null, and verify_activity_storage
 * and buy_bonus_card are non-null and start at 0.
 */
data class CreateOrderParams(
    var shipping_address_id: Int? = 0,
    var shipping_method_id: Int? = 0,
    var coupon_code: String? = null,
    var coupon_sku_id: String? = null,
    var rec_ids: List<String>? = null,
    var usable_wallet_fee: String? = null,
    var from_page: String? = null,
    var cart_group_id: Int? = null,
    var sku_id: String? = null,
    var goods_number: Int? = null,
    var virtual_shipping_method_id: Int? = null,
    var checkout_goods_price: String? = null,
    var verify_activity_storage: Int = 0, //0 默认值
    var buy_bonus_card: Int=0,
    var bonus_card_coupon_config_id:String?=null//null 表示未设置

)
