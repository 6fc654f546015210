package com.vv.rootlib.utils.algorithms

import java.math.BigDecimal
import java.math.RoundingMode

/** Exact decimal sums and products of numbers held as text; blank or null counts as 0. */
object ArithUtil {
    private fun dec(v: Any?) = v?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { BigDecimal(it) } ?: BigDecimal.ZERO

    @JvmStatic
    fun add(v1: Any?, v2: Any?, scale: Int): String =
        dec(v1).add(dec(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun mul(v1: Any?, v2: Any?, scale: Int): String =
        dec(v1).multiply(dec(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
