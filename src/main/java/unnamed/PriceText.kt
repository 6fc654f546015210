package unnamed

import java.math.BigDecimal

/** The number in a price text such as "12.50" or "$1,200": digits and the decimal point only; 0 when none. */
fun parsePrice(price: String): BigDecimal =
    price.filter { it.isDigit() || it == '.' }.toBigDecimalOrNull() ?: BigDecimal.ZERO
