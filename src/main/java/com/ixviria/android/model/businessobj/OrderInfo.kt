/*
 * Turns order list and order detail data into ordered lists of typed recycler items, and derives
 * local status codes that decide which items appear. The list conversion emits, for each order, a
 * leading item, one item per goods and a trailing item, then adds paging and a recommend item. The
 * detail conversion first calls createLocalStatus, which sets order_status_id from pay_status and,
 * when it is 10, each goods' display_status_id. It then adds sections in a fixed order. Both
 * conversions copy order-level fields into the goods objects in place.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.DomainPage
import unnamed.toIntSafely

/**
 * Gson reads activity_logo from either the "icon" or the "activity_logo" key; order_status_id and
 * order_type are non-null Ints while every other field may be absent.
 */
data class OrderInfo(
    val order_status_id: Int,
    val order_status: String?,
    val order_sn: String?,
    val display_order_amount_exchange: String?,
    val order_goods_list: List<OrderGoodsInfo>?,
    val order_time: String?,
    val order_timestamp: Long?,
    val payment_id: String?,
    val currency_code: String?,
    val order_type: Int,
    val luckystar_info: LuckystarInfo?,
    val cash_payment_info: CashPaymentInfo?,
    val latest_pay_time: CountDown?,
    @SerializedName(value = "icon", alternate = ["activity_logo"]) val activity_logo: String? = "",
    val status_list: OrderListPayStates?,
    val abnormal_address_info: AbnormalAddressInfo? = null
)

/**
 * Returns a DomainPage built from Int.MAX_VALUE and the flattened items; isPull only matters when
 * the page has no orders.
 */
fun OrderListInfo.convertFromDomain(
    isPull: Boolean,
    recommendItem: (paging: Paging) -> MultiTypeRecyclerItemData
): DomainPage {
    val domainList: ArrayList<MultiTypeRecyclerItemData> = ArrayList()
    /**
     * An empty or null order_list adds nothing here, and a null entry skips only that order.
     */
    order_list?.takeIf { it.isNotEmpty() }?.forEach { info ->
        info ?: return@forEach
        domainList.add(MultiTypeRecyclerItemData(8216, info))
        // Each goods object receives its parent's fields, so a goods item can be rendered without
        // the order it came from.
        info.order_goods_list?.forEach { orderGoodsInfo ->
            orderGoodsInfo.order_sn = info.order_sn
            orderGoodsInfo.order_status_id = info.order_status_id
            orderGoodsInfo.payment_id = info.payment_id
            orderGoodsInfo.currency_code = info.currency_code
            orderGoodsInfo.order_type = info.order_type
            orderGoodsInfo.luckyStarInfo = info.luckystar_info
            // Only for order type 2 and goods display_status_id 3 does a non-empty
            // lottery_gifts_order_desc replace the goods display status.
            if (info.order_type == 2
                && orderGoodsInfo.display_status_id == 3
                && !info.luckystar_info?.lottery_gifts_order_desc.isNullOrEmpty()
            ) {
                orderGoodsInfo.display_status = info.luckystar_info?.lottery_gifts_order_desc
            }
            domainList.add(
                MultiTypeRecyclerItemData(
                    8215, orderGoodsInfo
                )
            )
        }
        domainList.add(MultiTypeRecyclerItemData(8217, info))
    }
    /**
     * With orders present, the next-page cursor comes from `after`; with none, Paging() carries no
     * cursor, and a pull refresh adds the 8195 item.
     */
    val paging = if (!order_list.isNullOrEmpty()) {
        Paging(Cursors(after.toString()))
    } else {
        if (isPull) {
            domainList.add(MultiTypeRecyclerItemData(8195, ""))
        }
        Paging()
    }
    // `recommendItem` runs exactly once per page, and its item always comes after all order items.
    val recommend = recommendItem(paging)
    if (recommend != null) {
        domainList.add(recommend)
    }
    return DomainPage(Int.MAX_VALUE, domainList)
}

/**
 * Derives the local order_status_id from pay_status and order_status.
 */
fun OrderDetail.createLocalStatus() {
    // Trace: pay_status 0 with order_status 2 gives 15, and 0 with any other order_status gives 0;
    // pay_status 1 gives 5; 2 or 11 give 10; any other value gives 0.
    when (pay_status) {
        0 -> order_status_id =
            if (2 == order_status) 15 else 0
        1 -> order_status_id = 5
        2, 11 -> order_status_id = 10
        else -> order_status_id = 0
    }
    // Only status 10 derives per-goods statuses; otherwise goods keep the display_status_id they
    // arrived with.
    if (order_status_id == 10) {
        order_goods_list?.forEach {
            it.createLocalStatus()
        }
    }
}


/**
 * Pay statuses 30, 31, 3 and 4 take the refund branch. Others map order and shipping state, and a
 * sku_order_status other than 0 or 1 leaves display_status_id unchanged.
 */
fun OrderGoodsInfo.createLocalStatus() {
    if (sku_pay_status !in listOf(
            30,
            31,
            3,
            4
        )
    ) {
        when (sku_order_status) {
            0 -> display_status_id = 100
            1 -> when (sku_shipping_status) {
                0 -> display_status_id = 105
                // Within shipping status 1, situation code 10002 gives 115, 10003 gives 120 and
                // any other code gives 110.
                1 -> when (sku_shipping_situation_code) {
                    10002 -> display_status_id = 115
                    10003 -> display_status_id = 120
                    else -> display_status_id = 110
                }
                2 -> display_status_id = 125
                else -> display_status_id = 125
            }
        }
    } else {
        // Both flags are 0 or 1. Example: pay 30, refund not rejected, shipping 2, return status 2
        // gives 170; pay 30, rejected, not shipped gives 145; pay 31, shipped gives 160; pay 3 or
        // 4 gives 130.
        val refundReject = if (refund_info?.isRefundRejected() == true) 1 else 0
        val shippingStatus = if (sku_shipping_status == 2) 1 else 0
        if (sku_pay_status == 30 && refundReject == 0) {
            display_status_id = if (shippingStatus == 0) {
                135
            } else {
                when (sku_return_status) {
                    0 -> 140
                    1 -> 165
                    2 -> 170
                    3 -> 175
                    4 -> 180
                    else -> 140
                }
            }
        } else if (sku_pay_status == 30 && refundReject == 1) {
            display_status_id = if (shippingStatus == 0) {
                145
            } else 150
        } else if (sku_pay_status == 31) {
            display_status_id = if (shippingStatus == 0) {
                155
            } else 160
        } else display_status_id = 130
    }
}


/**
 * Builds the list items of the order detail page.
 */
fun OrderDetail.convertFromDomain(): List<MultiTypeRecyclerItemData> {
    // Must run first, because the header choice, the 10009 and 10004 checks, and the per-goods
    // copy all read order_status_id.
    createLocalStatus()
    val dataList = ArrayList<MultiTypeRecyclerItemData>()
    // The 10010 header needs both an order_sn and status 0; any other combination gets 10011.
    if (this.order_sn == null || this.order_status_id != 0) {
        dataList.add(MultiTypeRecyclerItemData(10011, this))
    } else {
        dataList.add(MultiTypeRecyclerItemData(10010, this))
    }

    address?.order_sn = order_sn
    // The payment id string is converted with toIntSafely, and only those four ids add the 10009
    // item, and only when the status is 0.
    val paymentID = toIntSafely(display_payment_info?.payment_id)
    if (paymentID == 203 || paymentID == 219 || paymentID == 227 || paymentID == 222) {
        if (this.order_status_id == 0) {
            dataList.add(MultiTypeRecyclerItemData(10009, this))
        }
    }

    val luckyStarInfo = luckystar_info
    val orderType = order_type

    // lucky star orders only show this block for lucky star order type 2
    val showLuckyStar =
        orderType != 2 || (luckyStarInfo?.luckyStarOrderType == 2)
    if (showLuckyStar) {
        dataList.add(MultiTypeRecyclerItemData(10005, ""))
        dataList.add(MultiTypeRecyclerItemData(10002, this))
    }

    // An empty-payload 10005 item precedes each section, including the goods section, which is
    // always opened even when order_goods_list is null.
    dataList.add(
        MultiTypeRecyclerItemData(
            10005, ""
        )
    )
    order_goods_list?.also { goodsList ->
        val goodsSum = goodsList.sumBy { it.goods_number ?: 0 }
        // Index and list size let each goods item know its position; is_mideast becomes false when
        // the order's value is null.
        goodsList.forEachIndexed { index, orderGoodsInfo ->
            orderGoodsInfo.order_status_id = this.order_status_id
            orderGoodsInfo.order_type = this.order_type
            orderGoodsInfo.currency_code = this.currency_code
            orderGoodsInfo.order_sn = this.order_sn
            orderGoodsInfo.is_mideast =
                (this.is_mideast != null && this.is_mideast == true)
            orderGoodsInfo.payment_id = this.display_payment_info?.payment_id
            orderGoodsInfo.index = index
            orderGoodsInfo.size = goodsList.size
            orderGoodsInfo.luckyStarInfo = this.luckystar_info
            // change luckystar order status
            if (this.order_type == 2) {
                val luckyStarGoodsIndex = this.luckystar_info?.luckyStarOrderType
                val lotteryResultDesc = this.luckystar_info?.lottery_result_desc
                // This runs after createLocalStatus, so for luckyStarOrderType 1 a non-empty
                // lottery_result_desc overrides the derived display status text.
                if (luckyStarGoodsIndex == 1 && !lotteryResultDesc.isNullOrEmpty()) {
                    orderGoodsInfo.display_status = this.luckystar_info?.lottery_result_desc
                }
            }
            dataList.add(
                MultiTypeRecyclerItemData(
                    10008,
                    orderGoodsInfo
                )
            )
        }
        dataList.add(
            MultiTypeRecyclerItemData(
                10005,
                ""
            )
        )
    }
    dataList.add(MultiTypeRecyclerItemData(10001, this))
    dataList.add(
        MultiTypeRecyclerItemData(
            10005,
            ""
        )
    )
        dataList.add(MultiTypeRecyclerItemData(10003, this))

    // A non-null promise adds the 10005 and 10012 items even when the list is empty, then one
    // 10013 item per entry.
    if (promise != null) {
        dataList.add(
            MultiTypeRecyclerItemData(10005, "")
        )

        dataList.add(
            MultiTypeRecyclerItemData(10012, "")
        )

        promise?.forEach {
            dataList.add(MultiTypeRecyclerItemData(10013, it))
        }
    }

    // The 10004 item appears only for status-0 orders whose type is neither 1 nor 2.
    if (this.order_type != 1 && this.order_type != 2 && this.order_status_id == 0)
        dataList.add(MultiTypeRecyclerItemData(10004, this))
    return dataList
}
