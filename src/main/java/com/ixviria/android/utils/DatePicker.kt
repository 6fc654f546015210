package com.ixviria.android.utils

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Locale

/**
 * A date picker dialog that opens on a given date and only allows years minYear through maxYear
 * (1 January of minYear to 31 December of maxYear). The chosen date reaches the adapter both as
 * "yyyy-MM-dd" and as numbers, the month one-based.
 */
class DatePicker {

    abstract class DatePickAdapter {
        abstract fun onDateSet(date: String, year: Int, month: Int, day: Int)
    }

    fun showDatePicker(context: Context?, initial: Calendar, minYear: Int, maxYear: Int, adapter: DatePickAdapter) {
        context ?: return
        val dialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                val strDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
                adapter.onDateSet(strDate, year, month + 1, day)
            },
            initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = Calendar.getInstance().apply { set(minYear, 0, 1, 0, 0, 0) }.timeInMillis
        dialog.datePicker.maxDate = Calendar.getInstance().apply { set(maxYear, 11, 31, 23, 59, 59) }.timeInMillis
        dialog.show()
    }
}
