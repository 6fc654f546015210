package com.ixviria.android.model.order.refund

/**
 * A refund's detail page: the order item, the refunded amounts, the order's currency, the bank's
 * trace number (ARN) and the refund's progress points.
 */
data class RefundDetailData(
    val order_goods: OrderGoods? = null,
    val refund_detail: RefundDetail? = null,
    val order_currency_code: String? = null,
    val trading_number: String? = null,
    val check_points: List<CheckPoint?>? = null
)

/** Refunded amounts in the order's currency: goods, bonus, duty and the total. */
data class RefundDetail(
    val goods_amount_exchange: String? = null,
    val bonus_exchange: String? = null,
    val duty_fee_exchange: String? = null,
    val refund_amount_exchange: String? = null
)
