package com.ixviria.android.model.businessobj

import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2

/**
 * The answer to placing an order: its number, or why it failed (cart items whose price changed,
 * goods short of activity stock, items that can't ship by container, with the prompt's title).
 */
data class CreateOrderInfo(
    val order_sn: String? = null,
    val price_change_rec_id: List<String>? = null,
    val activity_coupon_out_of_stock_list: List<CheckoutGoodsInfoV2>? = null,
    val container_transportation_rec_id_list: List<String>? = null,
    val prompt_title: String? = null,
    val invalid_order_goods: List<InvalidOrderGoods>? = null
)
