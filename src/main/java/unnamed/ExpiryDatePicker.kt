package unnamed

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import java.util.Calendar
import java.util.Locale

/**
 * Picks a date ("yyyy-MM-dd", between a lower and an upper bound) or a card expiry month ("MM/yy",
 * from this month on) in a date picker dialog.
 */
class ExpiryDatePicker {

    interface OnApplyListener {
        fun onApply(data: String, year: Int, month: Int) {}
        fun onApply(data: String, year: Int, month: Int, day: Int) {}
        fun onClear() {}
    }

    abstract class Callback : OnApplyListener

    /** A date from minYear's 1 January to maxYear's 31 December, starting at [selected]. */
    fun show(context: Context?, selected: Calendar, minYear: Int, maxYear: Int, listener: OnApplyListener) {
        val min = Calendar.getInstance().apply { set(minYear, Calendar.JANUARY, 1) }
        val max = Calendar.getInstance().apply { set(maxYear, Calendar.DECEMBER, 31) }
        show(context, selected, min, max, listener, null)
    }

    /** A date between [min] and [max], starting at [selected]; anchor is unused by the dialog. */
    fun show(context: Context?, selected: Calendar, min: Calendar, max: Calendar, listener: OnApplyListener, anchor: View?) {
        context ?: return
        val dialog = DatePickerDialog(context, { _, y, m, d ->
            listener.onApply(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d), y, m + 1, d)
        }, selected[Calendar.YEAR], selected[Calendar.MONTH], selected[Calendar.DAY_OF_MONTH])
        dialog.datePicker.minDate = min.timeInMillis
        dialog.datePicker.maxDate = max.timeInMillis
        dialog.show()
    }

    /** A card expiry: month and year from the current month on. */
    fun show(context: Context?, listener: OnApplyListener) {
        context ?: return
        val now = Calendar.getInstance()
        val dialog = DatePickerDialog(context, { _, y, m, _ ->
            listener.onApply(String.format(Locale.US, "%02d/%02d", m + 1, y % 100), y, m + 1)
        }, now[Calendar.YEAR], now[Calendar.MONTH], 1)
        dialog.datePicker.minDate = now.timeInMillis
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(android.R.string.cancel)) { _, _ -> listener.onClear() }
        dialog.show()
    }
}
