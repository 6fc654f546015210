package unnamed

import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.CartGroupDiscountRule
import com.ixviria.android.model.cartv2.ProductSummary
import com.ixviria.android.model.cartv2.SaleDiscountValue

/**
 * The shipping discount of a cart group's promotion level: a level is reached by amount (the goods
 * and shipping total above discount_rule_match_order_amount) or by count (at least
 * discount_rule_match_count items), and then takes shipping_discount_value off the shipping, at
 * most all of it.
 */
object SaleDiscountCalc {

    fun countMatched(list: List<KCartGoodsInfo>?, rule: CartGroupDiscountRule): Int =
        list.orEmpty().sumOf { it.goods_number?.toIntOrNull() ?: 0 }

    fun calcSaleDiscount(list: List<ProductSummary>?, rule: CartGroupDiscountRule): SaleDiscountValue {
        val reached = if (rule.discount_rule_count_type == "amount") {
            ArithUtil.compare(CartSummaryCalculator.calcTotalUsd(list), rule.discount_rule_match_order_amount ?: "0") > 0
        } else {
            CartSummaryCalculator.countGoods(list) >= (rule.discount_rule_match_count ?: 0)
        }
        if (!reached) return SaleDiscountValue()
        val shipping = ShippingPriceCalc.calcTotalShipping(list)
        val value = rule.shipping_discount_value ?: "0"
        return SaleDiscountValue(if (ArithUtil.compare(value, shipping) > 0) shipping else value)
    }

    /**
     * Shares the discount out over the lines by their shipping; the last line takes what rounding
     * leaves. With no level reached every line's share is 0.
     */
    fun applySaleDiscount(list: List<ProductSummary>?, rule: CartGroupDiscountRule?, value: SaleDiscountValue) {
        val lines = list.orEmpty()
        val shipping = ShippingPriceCalc.calcTotalShipping(lines)
        var left = value.saleDiscountUsd
        lines.forEachIndexed { index, product ->
            val share = when {
                rule == null || ArithUtil.compare(shipping, "0") <= 0 -> "0"
                index == lines.lastIndex -> left
                else -> ArithUtil.div(ArithUtil.mul(value.saleDiscountUsd, ShippingPriceCalc.calcProductShipping(product)), shipping)
            }
            product.sale_shipping_discount_fee = share
            product.sale_disount_fee = share
            left = ArithUtil.sub(left, share)
        }
    }
}
