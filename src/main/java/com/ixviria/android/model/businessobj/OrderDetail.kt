/*
 * Holds one order's detail, with status codes, amounts in the display currency, address, goods and
 * payment data, and turns it into an OrderInfo. convertOrderInfo reads these fields and builds new
 * goods entries from order_goods_list, stamping each entry with the order-level status. Mutable
 * fields such as order_status_id and latest_pay_time can change after construction, and
 * convertOrderInfo uses whatever values they hold when it is called.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.checkoutv2.ShippingAddress

/**
 * Fields with defaults (promise, shipping fee parts, duty fee, discount, summary list, abnormal
 * address) can be omitted when constructing. The container transportation amounts start at 0f
 * rather than null. Nullable fields without defaults, such as is_show_shipping_fee, must still be
 * passed explicitly.
 */
data class OrderDetail(val order_status: Int,
                       val pay_status: Int,
                       val shipping_status: Int,
                       val display_status: String,
                       val order_amount: String?,
                       val display_order_amount_exchange: Float,
                       val /*优惠券实际抵扣金额*/ display_coupon_fee_exchange: Float,
                       val display_wallet_fee_exchange: Float,
                       val /*货品总金额*/ display_goods_amount_exchange: Float,
                       val /*运费*/ display_shipping_fee_exchange: Float,
                       val /*退款金额*/ display_refund_fee_exchange: Float?,
                       val bonus_card_price_exchange: Float?,
                       val order_sn: String?,
                       val order_time: String?,
                       val address: ShippingAddress?,
                       val order_type: Int,
                       val order_goods_list: List<OrderGoodsInfo>?,
                       val display_payment_info: DisplayPaymentInfo?,
                       val currency_code: String?,
                       var order_status_id: Int,
                       val luckystar_info: LuckystarInfo?,
                       val cash_payment_info: CashPaymentInfo?,
                       val is_mideast: Boolean?,
                       val display_payment_fee_exchange: String?,
                       val display_extra_fee_exchange: String?,
                       val display_cod_fee_exchange: String?,
                       var latest_pay_time: CountDown?,
                       var promise: ArrayList<Content>? = null,
                       val self_service_entrance: Int? = null,
                       val is_show_shipping_fee: Int?,
                       var shipping_fee: String? = null,
                       var container_transportation_shipping_fee_discount: Float? = 0f,
                       var container_transportation_shipping_fee_discount_exchange: Float? = 0f,
                       var container_transportation_shipping_fee: Float? = 0f,
                       var container_transportation_shipping_fee_exchange: Float? = 0f,
                       val duty_fee_exchange: String? = null,
                       val /*折扣*/ display_promo_discount_exchange: String? = null,
                       val display_summery_shipping_list: List<ShippingTitleValue>? = null,
                       val abnormal_address_info: AbnormalAddressInfo? = null
)


 {
    // Builds the OrderInfo for this order from its raw order and pay status codes; the status ids
    // are used as the server sends them.
    fun convertOrderInfo(): OrderInfo {
        // order_status_id, not display_status or order_status, becomes the status given to
        // OrderInfo and to every copied item, so assigning this var before the call changes both.
        val displayStatus = order_status_id
        val orderGoods = mutableListOf<OrderGoodsInfo>().apply {
            // A null order_goods_list yields an empty list instead of failing, and items whose
            // copy comes out null are skipped by the let below.
            order_goods_list?.forEach { goodInfo ->
                goodInfo.copy()
                        ?.apply {
                            // Each item keeps its own display status id, but its order_status_id is
                            // overwritten with the order-level status, so all items share it.
                            display_status_id = goodInfo.display_status_id
                            order_status_id = displayStatus
                        }
                        ?.let { add(it) }
            }
        }
        // Amounts and codes become strings here: display_order_amount_exchange 12.5f becomes
        // "12.5", and order_status 3 with pay_status 1 give "3" and "1" in OrderListPayStates. The
        // payment id is null whenever display_payment_info is null.
        return OrderInfo(
                displayStatus,
                display_status,
                order_sn,
                display_order_amount_exchange.toString(),
                orderGoods,
                order_time,
                0L,
                display_payment_info?.payment_id,
                currency_code,
                order_type,
                luckystar_info, cash_payment_info, latest_pay_time, "",
                OrderListPayStates(
                        order_status = order_status.toString(),
                        pay_status = pay_status.toString()
                )
        )
    }
}
