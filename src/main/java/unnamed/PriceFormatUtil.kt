package unnamed

/** Amounts as text with two decimals (rounded half up), as the price thresholds are written. */
object PriceFormatUtil {
    fun formatPrice(price: String?): String = ArithUtil.add(price, "0", 2)
}
