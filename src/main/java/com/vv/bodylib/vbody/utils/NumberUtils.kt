/*
 * Treats a Float as usable only when it is non-null, finite and not NaN.
 */
package com.vv.bodylib.vbody.utils

object NumberUtils{
    fun checkNumValid(value: Float?): Boolean{
        if (value == null) return false
        return !(value == Float.POSITIVE_INFINITY || value == Float.NEGATIVE_INFINITY || value.isNaN())
    }
}
