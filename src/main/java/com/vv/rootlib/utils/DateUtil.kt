/*
 * The current date in the default time zone, formatted with Locale.US so the digits stay ASCII.
 */
package com.vv.rootlib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun getCurrentTimeMonth(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
