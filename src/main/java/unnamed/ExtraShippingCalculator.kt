package unnamed

import com.ixviria.android.model.cartv2.ProductSummary

/** The checkout's shipping per shipping method, for the summary's shipping rows. */
object ExtraShippingCalculator {

    /** Keys are the virtual_shipping_method_id (0 when a line has none), values the local amount. */
    fun calculateMap(products: List<ProductSummary>?, rate: Double, isCalNoPoint: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        products.orEmpty().groupBy { it.virtual_shipping_method_id ?: 0 }.forEach { (methodId, lines) ->
            map["$methodId"] = ShippingPriceCalc.calcShippingTotal(lines, rate, isCalNoPoint)
        }
        return map
    }
}
