package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates of the device clock. */
object DateUtils {
    /** Today in the given pattern, e.g. "yyyy-MM-dd". */
    @JvmStatic
    fun getFormatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())

    @JvmStatic
    fun isToday(millis: Long): Boolean = isSameDayIn(millis, System.currentTimeMillis(), true)

    /** Whether both times fall on the same calendar day (in the device's zone when local, else UTC). */
    @JvmStatic
    fun isSameDayIn(first: Long, second: Long, local: Boolean): Boolean {
        val zone = if (local) java.util.TimeZone.getDefault() else java.util.TimeZone.getTimeZone("UTC")
        val firstDay = Calendar.getInstance(zone).apply { timeInMillis = first }
        val secondDay = Calendar.getInstance(zone).apply { timeInMillis = second }
        return firstDay.get(Calendar.YEAR) == secondDay.get(Calendar.YEAR) && firstDay.get(Calendar.DAY_OF_YEAR) == secondDay.get(Calendar.DAY_OF_YEAR)
    }
}
