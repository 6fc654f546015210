package com.vv.bodylib.vbody.utils

import java.text.Collator
import java.util.Locale

/** Orders names the way the user's language sorts them. */
object CompareStringUtils {
    fun singleSort(a: String?, b: String?): Int = Collator.getInstance(Locale.getDefault()).compare(a ?: "", b ?: "")
}
