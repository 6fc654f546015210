/*
 * Payment option whose id and name simply mirror type and text.
 */
package unnamed

data class QuickBuyPaymentMethod(
    val type: Int,
    val text: String
) {
    val id: Int get() = type
    val name: String get() = text
}
