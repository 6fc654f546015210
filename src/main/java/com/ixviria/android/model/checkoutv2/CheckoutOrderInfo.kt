package com.ixviria.android.model.checkoutv2

import com.ixviria.android.model.businessobj.InvalidOrderGoods

/**
 * The order being checked out: its goods (those that can be ordered, out of stock, and those that
 * can't, with the reasons), the goods count and amount, duty and extra shipping fees (USD and in
 * the display currency), and notices for Taiwan and the Middle East (is_mideast 1).
 */
data class CheckoutOrderInfo(
    var order_goods_list: List<CheckoutGoodsInfoV2>? = null,
    var out_stock_order_goods_list: List<CheckoutGoodsInfoV2>? = null,
    val invalid_order_goods_list: List<com.ixviria.android.model.cartv2.KCartGoodsInfo>? = null,
    val invalid_order_goods: List<InvalidOrderGoods>? = null,
    val total_goods: Int = 0,
    val goods_amount: Double = 0.0,
    val duty_fee: String? = null,
    val duty_fee_exchange: String? = null,
    val duty_fee_title: String? = null,
    val duty_fee_declaration_text: String? = null,
    val extra_fee: Double? = null,
    val display_extra_fee_exchange: Double? = null,
    val is_mideast: Int? = null,
    val taiwan_delivery_text: String? = null,
    // The order of the shipping groups, as shipping method ids; without it goods order decides.
    val display_shipments_info_list: List<Int>? = null
)
