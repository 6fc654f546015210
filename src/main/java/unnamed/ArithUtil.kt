package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic on amounts held as text or numbers; null, blank or unparsable counts
 * as 0. With a scale the result is rounded half up to it.
 */
object ArithUtil {
    private fun dec(v: Any?): BigDecimal =
        v?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun out(d: BigDecimal, scale: Int?): String =
        (if (scale == null) d else d.setScale(scale, RoundingMode.HALF_UP)).toPlainString()

    @JvmStatic @JvmOverloads fun add(v1: Any?, v2: Any?, scale: Int? = null): String = out(dec(v1).add(dec(v2)), scale)
    @JvmStatic @JvmOverloads fun sub(v1: Any?, v2: Any?, scale: Int? = null): String = out(dec(v1).subtract(dec(v2)), scale)
    @JvmStatic @JvmOverloads fun subtract(v1: Any?, v2: Any?, scale: Int? = null): String = sub(v1, v2, scale)
    @JvmStatic fun subtractWithScale(v1: Any?, v2: Any?, scale: Int): String = sub(v1, v2, scale)
    @JvmStatic @JvmOverloads fun mul(v1: Any?, v2: Any?, scale: Int? = null): String = out(dec(v1).multiply(dec(v2)), scale)
    @JvmStatic @JvmOverloads fun multiply(v1: Any?, v2: Any?, scale: Int? = null): String = mul(v1, v2, scale)
    @JvmStatic fun mulDouble(v1: Any?, v2: Any?): Double = dec(v1).multiply(dec(v2)).toDouble()

    /** v1 / v2 rounded to scale (2 by default); null when v2 is 0. */
    @JvmStatic @JvmOverloads
    fun divide(v1: Any?, v2: Any?, scale: Int = 2): String? {
        val d = dec(v2)
        if (d.signum() == 0) return null
        return dec(v1).divide(d, scale, RoundingMode.HALF_UP).toPlainString()
    }

    /** As divide, giving "0" when v2 is 0. */
    @JvmStatic @JvmOverloads
    fun div(v1: Any?, v2: Any?, scale: Int = 2): String = divide(v1, v2, scale) ?: "0"

    /** -1, 0 or 1 as v1 is less than, equal to or greater than v2. */
    @JvmStatic
    fun compare(v1: Any?, v2: Any?): Int = dec(v1).compareTo(dec(v2))
}
