/*
 * Derives a minimum payable amount as 0.02 times a rate: a whole number of at least 1 when isK is
 * set, else two decimals with a floor of 0.01.
 */
package unnamed

import kotlin.math.pow
import kotlin.math.roundToInt

object PayAmountUtils{
    val instance: PayAmountUtils
        get() = this

    fun formatMinAmount(rate: Double, isK: Boolean): String {
        return if (isK) {
            val mul = ArithUtil.mul(0.02.toString(), rate.toString())
            // Rate 20 gives 0.4, which rounds to 0, so "1" is returned.
            val roundTo = mul.toDouble().roundToInt()
            if (roundTo > 1.toInt()) {
                roundTo.toString()
            }else{
                "1"
            }
        } else {
            val amountMinUsd = ArithUtil.mul(0.02.toString(), rate.toString())
            val roundTo = roundTo(amountMinUsd.toDouble(), 2.0)
            if (roundTo > 0.01) {
                roundTo.toString()
            }else{
                "0.01"
            }
        }
    }

    fun roundTo(value: Double, decimals: Double): Double {
        val rate = 10.0.pow(decimals)
        // Adds 0.5 then truncates: 1.2345 with 2 decimals becomes 123.95, then 123, then 1.23.
        return (value * rate + 0.5).toInt() / rate
    }
}
