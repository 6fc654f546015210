/*
 * Computes cart totals, shipping and sale discounts for products, both in USD and in a local
 * currency found by multiplying by an exchange rate. Amounts are carried as decimal strings
 * through ArithUtil. buildSaleSummary splits products by cart_group_id, runs buildGroupSaleSummary
 * on each group, and adds each result into one SaleSummary before asking it to compute totals.
 * isCalNoPoint selects local amounts rounded to whole units; otherwise they go through
 * PayAmountUtils.roundTo with 2.0.
 */
package unnamed

import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.CartGroupDiscountRule
import com.ixviria.android.model.cartv2.ProductSummary
import com.ixviria.android.model.cartv2.SaleDiscountValue
import com.ixviria.android.model.cartv2.SaleSummary
import kotlin.math.roundToInt

object CartSummaryCalculator {

    fun countGoods(list: List<ProductSummary>?): Int {
        var count = 0
        list?.forEach {
            count += it.goods_number?.toInt() ?: 0
        }
        return count
    }

    fun buildGroupSaleSummary(
        list: List<ProductSummary>?,
        group: CartGroup?,
        rate: Double,
        isCalNoPoint: Boolean
    ): SaleSummary {
        // A null or empty list returns a default SaleSummary, and no discount rule is applied.
        if (list.isNullOrEmpty()) return SaleSummary()

        val totalUsd = calcTotalUsd(list)
        val grandTotal = calcGrandTotal(list, rate, isCalNoPoint)
        val rawShippingUsd = ShippingPriceCalc.calcSpecialShipping(list)
        val specialShippingLocal = if (isCalNoPoint) {
            // For example, 3.6 USD at rate 7.0 gives 25.2, which roundToInt makes 25.
            ArithUtil.mul(rawShippingUsd, rate.toString()).toDouble().roundToInt().toString()
        } else {
            PayAmountUtils.roundTo(ArithUtil.mul(rawShippingUsd, rate.toString()).toDouble(), 2.0).toString()
        }

        // Pick the rule of the group that gives the largest discount
        var saleDiscountValue = SaleDiscountValue()
        var matchedRule: CartGroupDiscountRule? = null
        // Only a strictly larger discount (compare returns 1) replaces the best one, so on a tie
        // the earlier rule wins. If no rule beats the default value, matchedRule stays null.
        group?.discount_rule?.forEach { rule ->
            val value = SaleDiscountCalc.calcSaleDiscount(list, rule)
            if (ArithUtil.compare(value.saleDiscountUsd, saleDiscountValue.saleDiscountUsd) == 1) {
                saleDiscountValue = value
                matchedRule = rule
            }
        }
        SaleDiscountCalc.applySaleDiscount(list, matchedRule, saleDiscountValue)
        val saleDiscountLocal = if (isCalNoPoint) {
            ArithUtil.mul(saleDiscountValue.saleDiscountUsd, rate.toString()).toDouble().roundToInt().toString()
        } else {
            PayAmountUtils.roundTo(ArithUtil.mul(saleDiscountValue.saleDiscountUsd, rate.toString()).toDouble(), 2.0).toString()
        }
        return SaleSummary(
            orderTotalUsd = totalUsd,
            realGrandTotal = grandTotal,
            shippingUsd = rawShippingUsd,
            shippingLocal = specialShippingLocal,
            saleDiscountUsd = saleDiscountValue.saleDiscountUsd,
            saleDiscountLocal = saleDiscountLocal
        )
    }

    fun buildSaleSummary(
        list: List<ProductSummary>?,
        groups: List<CartGroup>?,
        rate: Double,
        isCalNoPoint: Boolean
    ): SaleSummary {
        // Products with a null cart_group_id share one bucket keyed by null, which is passed to
        // SaleSummary.add as 0.
        val map = hashMapOf<Int?, MutableList<ProductSummary>>()
        list?.forEach {
            if (map[it.cart_group_id] == null) {
                map[it.cart_group_id] = mutableListOf()
            }
            map[it.cart_group_id]?.add(it)
        }
        val saleSummary = SaleSummary()
        map.forEach {
            // A group id with no matching CartGroup yields null, so that bucket gets no discount
            // rules.
            val group = groups?.firstOrNull { group-> group.cart_group_id == it.key }
            saleSummary.add(buildGroupSaleSummary(it.value, group, rate, isCalNoPoint), it.key ?: 0)
        }
        // Runs only after every group has been added, so totals cover all groups.
        saleSummary.calculateTotal(rate, isCalNoPoint)
        return saleSummary
    }

    fun calcTotalShopPrice(
        list: List<ProductSummary>?,
        rate: Double,
        isCalNoPoint: Boolean
    ): String {
        var price = "0"
        list?.forEach { product ->
            if (isCalNoPoint) {
                // Each unit price is converted and rounded before it is multiplied by quantity.
                // For example, 1.26 at rate 3 gives 3.78, which rounds to 4; three units then give
                // 12, where rounding 11.34 would give 11.
                val priceLocal = Math.round(ArithUtil.mul(product.real_shop_price, rate).toDouble()).toString()
                price = ArithUtil.add(price, ArithUtil.mul(priceLocal, product.goods_number ?: "0"))
            } else {
                val priceLocal = PayAmountUtils.roundTo(ArithUtil.mul(product.real_shop_price, rate).toDouble(), 2.0).toString()
                price = ArithUtil.add(price, ArithUtil.mul(priceLocal, product.goods_number ?: "0"))
            }
        }
        return price
    }

    fun calcProductPriceUsd(product: ProductSummary): String {
        // A null quantity counts as 0.0, so the product adds nothing.
        return ArithUtil.mul(product.real_shop_price, product.goods_number?.toDouble() ?: 0.0)
    }

    fun calcTotalProductPrice(list: List<ProductSummary>?): String {
        var price = "0"
        list?.forEach {
            price = ArithUtil.add(ArithUtil.mul(it.real_shop_price, it.goods_number?.toDouble() ?: 0.0), price)
        }
        return price
    }

    fun calcProductTotalUsd(product: ProductSummary): String {
        // Unit price times quantity, plus the product's shipping from ShippingPriceCalc.
        return ArithUtil.add(calcProductPriceUsd(product), ShippingPriceCalc.calcProductShipping(product))
    }

    fun calcTotalUsd(list: List<ProductSummary>?): String {
        return ArithUtil.add(calcTotalProductPrice(list), ShippingPriceCalc.calcTotalShipping(list))
    }

    fun calcGrandTotal(
        list: List<ProductSummary>?,
        rate: Double,
        isCalNoPoint: Boolean
    ): String {
        // Local shipping and local shop price use the same isCalNoPoint rounding choice, so they
        // add consistently.
        return ArithUtil.add(
            ShippingPriceCalc.calcShippingTotal(list, rate, isCalNoPoint),
            calcTotalShopPrice(list, rate, isCalNoPoint)
        )
    }

    fun calcOrderTotal(list: List<ProductSummary>?): String {
        var totalPrice = "0"
        list?.forEach {
            // Each product adds (unit price + origin shipping) × quantity + special shipping −
            // sale discount. Unlike the other methods, a missing quantity defaults to 1 here. For
            // example, 10, 2, qty 3, 1 and 4 add 33.
            var price = ArithUtil.add(it.real_shop_price.toString(), (it.origin_shipping_fee ?: 0.0).toString())
            price = ArithUtil.add(totalPrice, ArithUtil.mul(price, it.goods_number ?: "1"))
            price = ArithUtil.add(price, it.special_shipping_fee)
            price = ArithUtil.sub(price, it.sale_disount_fee ?: "0")
            totalPrice = price
        }
        return totalPrice
    }

}
