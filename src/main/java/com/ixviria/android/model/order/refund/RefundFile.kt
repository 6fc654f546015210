/*
 * Builds the row list for a refund-detail screen from a possibly null RefundDetailData, and works
 * out an order item's display status code from its status fields. convertRefundData clears the
 * caller's list and refills it with typed rows. With no data it adds one placeholder row.
 * Otherwise it adds a header row, an optional tips row, then one row per refund checkpoint.
 * createLocalStatus sets displayStatusId on the receiver and returns the same object so calls can
 * be chained.
 */
package com.ixviria.android.model.order.refund

import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.CurrencyUtil
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.getString2
import unnamed.toDouble
import unnamed.toInt
import unnamed.toLong

fun RefundDetailData?.convertRefundData(
    list: ArrayList<MultiTypeRecyclerItemData>
): MutableList<MultiTypeRecyclerItemData> {
    // The caller's list is reused and returned, so any earlier rows are dropped before refilling.
    list.clear()

    if (this == null) {
        // With no data the result holds just one row, of type 8192, with an empty string payload.
        list.add(MultiTypeRecyclerItemData(8192, ""))
    } else {
        //初始化头部信息
        val refundDetailHeadInfoBean = RefundDetailHeadInfoBean()
        val orderGoods = this.order_goods


        refundDetailHeadInfoBean.refundGoodsImage = orderGoods?.goods_thumb
        //store
        refundDetailHeadInfoBean.refundStoreKey = "${getString2(R.string.app_cshop)}: "
        refundDetailHeadInfoBean.refundStoreDisplayValue = this.order_goods?.merchant_name ?: ""
        refundDetailHeadInfoBean.showStore = !this.order_goods?.merchant_name.isNullOrEmpty()
        //item price
        refundDetailHeadInfoBean.refundItemPriceKey = "${getString2(R.string.app_order_detail_item_price)}: "
        // Item price prefers refund_detail.goods_amount_exchange, then the order goods'
        // display_goods_amount_exchange, then the literal "0"; the same chosen string feeds both
        // the show flag and the currency text below.
        var itemPrice = this
            .refund_detail
            ?.goods_amount_exchange ?: (this
                .order_goods
                ?.display_goods_amount_exchange ?: "0")

        // Each show flag compares the converted amount with 0.0, so its row is flagged visible
        // only for a nonzero value.
        refundDetailHeadInfoBean.showItemPrice = itemPrice.toDouble() != 0.0
        //refund bonus
        refundDetailHeadInfoBean.refundBonusKey = "${getString2(R.string.key_bonus)}: "
        refundDetailHeadInfoBean.showBonus =
         if (this
                .refund_detail
                ?.bonus_exchange
                .toDouble() != 0.0
        ) {
            true
        } else {
            false
        }

        //duty
        refundDetailHeadInfoBean.shipping_handing_key = "${getString2(R.string.app_orderdetail_shipping_handing)}: "
        refundDetailHeadInfoBean.show_shipping_handing =
         if (this
                .refund_detail
                ?.duty_fee_exchange
                .toDouble() != 0.0
        ) {
            true
        } else {
            false
        }
        //refund amount
        refundDetailHeadInfoBean.refundAmountKey = "${getString2(R.string.app_total_refund)}: "

        refundDetailHeadInfoBean.showAmount =
            if (this
                    .refund_detail
                    ?.refund_amount_exchange
                    .toDouble() != 0.0
            ) {
                true
            } else {
                false
            }
        // The header bean is added before its currency values are set; the list holds that same
        // bean, so the let block below still fills in the row.
        list.add(MultiTypeRecyclerItemData(19071501, refundDetailHeadInfoBean))
        val currencyCode = this.order_currency_code
        // When order_currency_code is null the four display values are never assigned and keep the
        // bean's defaults.
        currencyCode?.let {
            refundDetailHeadInfoBean.refundItemPriceDisplayValue =
                CurrencyUtil.getAmountWithCurrency(currencyCode, itemPrice)

            refundDetailHeadInfoBean.refundBonusDisplayValue =
                CurrencyUtil.getAmountWithCurrency(
                    currencyCode,
                    this
                        .refund_detail
                        ?.bonus_exchange
                )

            refundDetailHeadInfoBean.shipping_handing_value =
                    CurrencyUtil.getAmountWithCurrency(
                        currencyCode,
                        this
                            .refund_detail
                            ?.duty_fee_exchange
                    )
            refundDetailHeadInfoBean.refundAmountDisplayValue =
                    CurrencyUtil.getAmountWithCurrency(
                        currencyCode,
                        this
                            .refund_detail
                            ?.refund_amount_exchange
                    )
        }
        // The tips row is added only when sku_pay_status converts to 4; its amount omits the
        // currency code when order_currency_code is null or empty.
        if (orderGoods?.sku_pay_status.toInt() == 4) {
            val bean = RefundDetailHeadTipsBean()
            bean.tipsAmount = "${getString2(R.string.app_total_refund)}: ${if (this
                    .order_currency_code
                    .isNullOrEmpty()
            ) CurrencyUtil.getCurrencyValue(
                this
                    .refund_detail
                    ?.refund_amount_exchange ?: "0"
            ) else CurrencyUtil.getAmountWithCurrency(
                this
                    .order_currency_code,
                this
                    .refund_detail
                    ?.refund_amount_exchange
            )}"
            bean.showTipsAmount = true
            // The ARN line is appended on a new line only when trading_number is not blank.
            bean.tipsMessage = "${getString2(R.string.app_refund_method)}: ${getString2(R.string.app_refund_method_text)}${
            if (this.trading_number.isNullOrBlank()) "" else {"\nARN:${this.trading_number}"}
            }"
            list.add(MultiTypeRecyclerItemData(19071502, bean))
        }
        //退款进度节点
        val  checkPointList = this.check_points?.filterNotNull().orEmpty()
        for ((index, checkPoint) in checkPointList.withIndex()) {
            val bean = RefundDetailProgressBean()
            bean.link = checkPoint.link
            bean.isFirst = index == 0
            // A lone checkpoint is first but never last, because isLast needs more than one entry;
            // with three entries, index 0 is first and index 2 is last.
            bean.isLast = checkPointList.size > 1 && index == (checkPointList.size - 1)
            // The timestamp is treated as seconds and multiplied by 1000 for the millisecond-based
            // formatter, which uses the device's default locale and time zone.
            bean.refundTime = checkPoint.timestamp.toLong()
            val stringBuffer = StringBuffer()
            stringBuffer.append("${checkPoint.message}\n")
            stringBuffer.append(
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                ).format(bean.refundTime * 1000)
            )
            if (stringBuffer.isNotEmpty()) {
                // Newlines are turned into <br> tags, putting the message and its time on separate
                // lines where the text is read as HTML.
                bean.refundMessage = stringBuffer.toString().replace("\n", "<br>")
            }
            list.add(MultiTypeRecyclerItemData(19071503, bean))
        }
    }
    return list
}

//根据支付、订单、物流及退货状态计算展示状态
fun OrderGoods.createLocalStatus(): OrderGoods {
    // Pay statuses 30, 31, 3 and 4 take the refund branch; any other pay status is mapped from the
    // order and shipping statuses.
    if (sku_pay_status.toInt() !in listOf(30, 31, 3, 4)) {
        when (sku_order_status.toInt()) {
            // Order status 0 gives 100; order statuses other than 0 or 1 leave displayStatusId
            // unchanged.
            0 -> displayStatusId = 100
            1 -> {
                when (sku_shipping_status.toInt()) {
                    0 -> displayStatusId = 105
                    1 -> {
                        // For shipping status 1, situation code 10002 gives 115, 10003 gives 120,
                        // and any other code gives 110.
                        when (sku_shipping_situation_code.toInt()) {
                            10002 -> displayStatusId =
                                115
                            10003 -> displayStatusId =
                                120
                            else -> displayStatusId =
                                110
                        }
                    }
                    // Shipping status 2 and any unlisted shipping status both give 125.
                    2 -> displayStatusId =
                        125
                    else -> displayStatusId =
                        125
                }
            }
        }
    } else {
        // A null refund_info counts as not rejected.
        val isRefundRejected = refund_info?.isRefundRejected() ?: false
        // Only shipping status 2 counts as shipped here, so status 1 is treated as unshipped.
        val isShipped = sku_shipping_status.toInt() == 2
        when {
            // Pay status 30 without rejection gives 135 when not shipped; when shipped, return
            // statuses 1 to 4 give 165, 170, 175 and 180, and any other return status gives 140.
            sku_pay_status.toInt() == 30 && !isRefundRejected -> {
                when {
                    !isShipped -> displayStatusId =
                        135
                    else -> {
                        when (sku_return_status.toInt()) {
                            1 -> displayStatusId =
                                165
                            2 -> displayStatusId =
                                170
                            3 -> displayStatusId =
                                175
                            4 -> displayStatusId =
                                180
                            else -> displayStatusId =
                                140
                        }
                    }
                }
            }
            // A rejected refund under pay status 30 gives 145 when not shipped and 150 when
            // shipped.
            sku_pay_status.toInt() == 30 && isRefundRejected -> {
                displayStatusId = if (!isShipped) {
                    145
                } else {
                    150
                }
            }
            // Pay status 31 gives 155 or 160 by shipping alone, whatever the rejection state; pay
            // statuses 3 and 4 fall through to 130.
            sku_pay_status.toInt() == 31 -> {
                displayStatusId = if (!isShipped) {
                    155
                } else {
                    160
                }
            }
            else -> displayStatusId = 130
        }
    }
    // The receiver itself is returned after being changed in place.
    return this
}
