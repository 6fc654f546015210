package com.vv.bodylib.vbody.utils

object NumberUtils{
    /**
     * False for null, either infinity or NaN. For example, 1.5f passes and 0f/0f fails.
     */
    fun checkNumValid(f: Float?): Boolean{
        if (f == null) return false
        return !(f == Float.POSITIVE_INFINITY || f == Float.NEGATIVE_INFINITY || f.isNaN())
    }
}
