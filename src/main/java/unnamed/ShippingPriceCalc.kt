package unnamed

import com.ixviria.android.model.cartv2.ProductSummary

/**
 * Shipping of cart goods lines, in USD unless a rate is given: each unit pays the line's
 * origin_shipping_fee and the line pays its special_shipping_fee once, as in
 * CartSummaryCalculator.calcOrderTotal.
 */
object ShippingPriceCalc {

    fun calcProductShipping(product: ProductSummary): String =
        ArithUtil.add(ArithUtil.mul(product.origin_shipping_fee ?: 0.0, product.goods_number ?: "0"), product.special_shipping_fee ?: "0")

    fun calcTotalShipping(list: List<ProductSummary>?): String =
        list.orEmpty().fold("0") { total, product -> ArithUtil.add(total, calcProductShipping(product)) }

    fun calcSpecialShipping(list: List<ProductSummary>?): String =
        list.orEmpty().fold("0") { total, product -> ArithUtil.add(total, product.special_shipping_fee ?: "0") }

    /** The shipping in the local currency; each fee is converted and rounded before it is added up. */
    fun calcShippingTotal(list: List<ProductSummary>?, rate: Double, isCalNoPoint: Boolean): String =
        list.orEmpty().fold("0") { total, product ->
            val unitFee = toLocal(product.origin_shipping_fee ?: 0.0, rate, isCalNoPoint)
            val specialFee = toLocal(product.special_shipping_fee?.toDoubleOrNull() ?: 0.0, rate, isCalNoPoint)
            ArithUtil.add(ArithUtil.add(total, ArithUtil.mul(unitFee, product.goods_number ?: "0")), specialFee)
        }

    private fun toLocal(usd: Double, rate: Double, isCalNoPoint: Boolean): String {
        val local = ArithUtil.mul(usd, rate).toDouble()
        return if (isCalNoPoint) Math.round(local).toString() else PayAmountUtils.roundTo(local, 2.0).toString()
    }
}
