/*
 * Turns the gap between mEndTime and the device clock into the strings a count-down layout binds
 * to. Each onTimeChanged call reads the clock again, so whoever calls it sets the tick rate. Once
 * the end is reached, it calls reset, which zeroes every field and sets timeCountDownEnd to END.
 */
package com.ixviria.android.model.time

import androidx.databinding.ObservableField
import com.vv.eventbus.EventType

/**
 * Fields of a count-down to mEndTime, shown by the layouts. mEndTime is in epoch milliseconds for
 * HHMMSSMS and in epoch seconds for the other types; onTimeChanged refreshes the fields.
 */
class TimerModule(var timeType: TimeType = TimeType.HHMMSS, val endEvent: EventType? = null) {

    /** The last end time set above zero, kept when a finished count-down drops mEndTime to 0. */
    var originalEndTime: Long = 0

    /**
     * Any value above zero is also copied into originalEndTime; 0 or a negative value changes only
     * this field.
     */
    var mEndTime: Long = 0
        set(value) {
            field = value
            if (value > 0) originalEndTime = value
        }

    val timeDay = ObservableField("00")
    val timeHour = ObservableField("00")
    val timeMin = ObservableField("00")
    val timeSec = ObservableField("00")
    val timeMillSec = ObservableField(".0")
    val timeStr = ObservableField("00:00:00")

    /** Seconds left. */
    val timeSecLong = ObservableField(0L)
    val timeCountDownEnd = ObservableField(CountDownStatus.END)

    /**
     * These JvmName accessors give Java callers endTime, updateEndTime, type and updateTimeType in
     * place of the properties' own getter and setter names.
     */
    @JvmName("endTime")
    fun getMEndTime(): Long = mEndTime

    @JvmName("updateEndTime")
    fun setMEndTime(endTime: Long) {
        mEndTime = endTime
    }

    @JvmName("type")
    fun getTimeType(): TimeType = timeType

    @JvmName("updateTimeType")
    fun setTimeType(type: TimeType) {
        timeType = type
    }

    fun onTimeChanged() {
        // Both branches give milliseconds. For the second-based types the result is always a whole
        // number of seconds times 1000, so no tenths are lost that those types would show.
        val millisLeft = if (timeType == TimeType.HHMMSSMS) {
            mEndTime - System.currentTimeMillis()
        } else {
            (mEndTime - System.currentTimeMillis() / 1000) * 1000
        }
        if (millisLeft <= 0) {
            reset()
            return
        }
        // For HHMMSS, 3725 s left splits into 1, 2 and 5, so timeStr reads "01:02:05". For
        // HHMMSSMS, 3725450 ms left gives the same split plus ".4" in timeMillSec.
        val seconds = millisLeft / 1000
        timeSecLong.set(seconds)
        timeCountDownEnd.set(CountDownStatus.START)
        when (timeType) {
            TimeType.DDHHMMSS -> second2AllTime(seconds) { d, h, m, s ->
                timeDay.set(twoDigits(d))
                show(h, m, s)
            }
            TimeType.HHMMSSMS -> second2MilliSecondsTime(millisLeft) { h, m, s, ms ->
                timeMillSec.set(".$ms")
                show(h, m, s)
            }
            else -> second2Time(seconds) { h, m, s -> show(h, m, s) }
        }
    }

    private fun show(h: Long, m: Long, s: Long) {
        timeHour.set(twoDigits(h))
        timeMin.set(twoDigits(m))
        timeSec.set(twoDigits(s))
        timeStr.set("${twoDigits(h)}:${twoDigits(m)}:${twoDigits(s)}")
    }

    fun reset() {
        timeDay.set("00")
        timeHour.set("00")
        timeMin.set("00")
        timeSec.set("00")
        timeMillSec.set(".0")
        timeStr.set("00:00:00")
        timeSecLong.set(0L)
        timeCountDownEnd.set(CountDownStatus.END)
    }
}
