package com.ixviria.android.model.cartv2

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Amounts of a group of goods (goods total, special shipping and promotion discount, in USD and in
 * the display currency), or, after add and calculateTotal, of all groups with the order's total.
 */
class SaleSummary(
    val orderTotalUsd: String = "0",
    val realGrandTotal: String = "0",
    val shippingUsd: String = "0",
    val shippingLocal: String = "0",
    val saleDiscountUsd: String = "0",
    val saleDiscountLocal: String = "0"
) {
    var subTotal: String? = "0"
    var specialShipping: String? = "0"
    var specialShippingUsd: String? = "0"
    var promotionDiscount: String? = "0"
    var promotionDisountMap: HashMap<String, String> = HashMap()
    var total: String? = "0"
    var totalUsd: String? = "0"

    private var goodsUsd = BigDecimal.ZERO
    private var discountUsd = BigDecimal.ZERO

    private fun dec(v: String?) = v?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** Adds a group's amounts; its discount is kept under its group id too. */
    fun add(group: SaleSummary, groupId: Int) {
        // a group's grand total holds its special shipping, which total adds on its own
        subTotal = (dec(subTotal) + dec(group.realGrandTotal) - dec(group.shippingLocal)).toPlainString()
        specialShipping = (dec(specialShipping) + dec(group.shippingLocal)).toPlainString()
        specialShippingUsd = (dec(specialShippingUsd) + dec(group.shippingUsd)).toPlainString()
        promotionDiscount = (dec(promotionDiscount) + dec(group.saleDiscountLocal)).toPlainString()
        promotionDisountMap[groupId.toString()] = group.saleDiscountLocal
        goodsUsd += dec(group.orderTotalUsd) - dec(group.shippingUsd)
        discountUsd += dec(group.saleDiscountUsd)
    }

    /**
     * total = goods + special shipping - promotion discount, in the display currency (whole units
     * when isCalNoPoint, else 2 decimals); totalUsd the same in USD.
     */
    fun calculateTotal(rate: Double, isCalNoPoint: Boolean) {
        val scale = if (isCalNoPoint) 0 else 2
        total = (dec(subTotal) + dec(specialShipping) - dec(promotionDiscount))
            .max(BigDecimal.ZERO).setScale(scale, RoundingMode.HALF_UP).toPlainString()
        totalUsd = (goodsUsd + dec(specialShippingUsd) - discountUsd)
            .max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
