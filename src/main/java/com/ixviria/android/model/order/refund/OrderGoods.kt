package com.ixviria.android.model.order.refund

import com.ixviria.android.model.businessobj.RefundInfo

/**
 * The order item of a refund with its pay, order, shipping and return statuses; createLocalStatus
 * turns them into displayStatusId.
 */
data class OrderGoods(
    val goods_thumb: String? = null,
    val merchant_name: String? = null,
    val display_goods_amount_exchange: String? = null,
    val sku_pay_status: String? = null,
    val sku_order_status: String? = null,
    val sku_shipping_status: String? = null,
    val sku_shipping_situation_code: String? = null,
    val sku_return_status: String? = null,
    val order_type: String? = null,
    val refund_over_due: String? = null,
    val can_appeal: String? = null,
    val refund_info: RefundInfo? = null
) {
    var displayStatusId: Int = 0
}
