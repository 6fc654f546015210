/*
 * Counts down to mEndTime, given in epoch seconds, and exposes days, hours, minutes, seconds and a
 * colon-joined string as data-binding fields. Each public onTimeChanged call reads the clock once,
 * so callers must repeat it to make the display tick. Each call also records the largest nonzero
 * unit and its value, and reset zeroes the displayed fields.
 */
package com.ixviria.android.model.domain

import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.ixviria.android.model.time.twoDigits
import com.ixviria.android.model.time.second2AllTime

class TimerModuleDdhhmmss constructor(var mEndTime: Long = 0) {

    val timeDay: ObservableField<String> = ObservableField("00")
    val timeHour: ObservableField<String> = ObservableField("00")
    val timeMin: ObservableField<String> = ObservableField("00")
    val timeSec: ObservableField<String> = ObservableField("00")
    val timeStr: ObservableField<String> = ObservableField("00:00:00:00")
    private val maxUnit = ObservableField<String>()
    private val maxUnitValue = ObservableLong()

    fun onTimeChanged() {
        onTimeChanged(mEndTime)
    }

    /**
     * A null end changes nothing, and an end at or before now zeroes the four unit fields.
     */
    private fun onTimeChanged(end: Long?) {
        val currentTime = System.currentTimeMillis() / 1000
        end?.let {
            val secondsLeft = it - currentTime
            if (secondsLeft <= 0) {
                timeDay.set("00")
                timeHour.set("00")
                timeMin.set("00")
                timeSec.set("00")
            } else {
                second2AllTime(secondsLeft) { day: Long, hour: Long, min: Long, sec: Long ->
                    timeStr.set("$day:$hour:$min:$sec")
                    timeDay.set(twoDigits(day))
                    timeHour.set(twoDigits(hour))
                    timeMin.set(twoDigits(min))
                    timeSec.set(twoDigits(sec))

                    timeDay.notifyChange()
                    timeHour.notifyChange()
                    timeMin.notifyChange()
                    timeSec.notifyChange()
                    // Picks the largest nonzero unit: with day 0, hour 3 and min 20 it stores hour
                    // and 3, and when every unit above seconds is zero it falls back to sec.
                    if (day > 0) {
                        maxUnit.set("day")
                        maxUnitValue.set(day)
                    } else {
                        if (hour > 0) {
                            maxUnit.set("hour")
                            maxUnitValue.set(hour)
                        } else {
                            if (min > 0) {
                                maxUnit.set("min")
                                maxUnitValue.set(min)
                            } else {
                                maxUnit.set("sec")
                                maxUnitValue.set(sec)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * maxUnit and maxUnitValue keep their last values here.
     */
    fun reset() {
        timeDay.set("00")
        timeHour.set("00")
        timeMin.set("00")
        timeSec.set("00")
        timeStr.set("00:00:00:00")
        timeDay.notifyChange()
        timeHour.notifyChange()
        timeMin.notifyChange()
        timeSec.notifyChange()
    }
}
