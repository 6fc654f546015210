package com.ixviria.android.model.time

/** Splits seconds into hours (not capped at 24), minutes and seconds. */
fun second2Time(seconds: Long, f: (Long, Long, Long) -> Unit) {
    f(seconds / 3600, seconds % 3600 / 60, seconds % 60)
}

/** Splits seconds into days, hours, minutes and seconds. */
fun second2AllTime(seconds: Long, f: (Long, Long, Long, Long) -> Unit) {
    f(seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
}

/** Splits milliseconds into hours, minutes, seconds and tenths of a second. */
fun second2MilliSecondsTime(millis: Long, f: (Long, Long, Long, Long) -> Unit) {
    val seconds = millis / 1000
    f(seconds / 3600, seconds % 3600 / 60, seconds % 60, millis % 1000 / 100)
}

/** Two digits at least: 5 gives "05". */
fun twoDigits(value: Long): String = if (value < 10) "0$value" else value.toString()
