package com.ixviria.android.utils.date

import java.text.SimpleDateFormat

object DateFormatUtil {
    /**
     * Reads date with format and writes it back with the same format, so for example a day or
     * month given with one digit comes back with two. A date format cannot read is returned
     * unchanged.
     */
    @JvmStatic
    fun formatDate(format: SimpleDateFormat, date: String?): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            format.parse(date)?.let { format.format(it) } ?: date
        } catch (e: Exception) {
            date
        }
    }
}
