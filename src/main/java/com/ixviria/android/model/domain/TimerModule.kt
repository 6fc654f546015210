/*
 * Counts down to mEndTime and exposes hours, minutes, seconds, a millisecond part and an HH:MM:SS
 * string as data-binding fields. Each onTimeChanged call reads the clock once, so callers must
 * repeat it to make the display tick. onTimeChanged treats the end as epoch seconds and
 * onTimeChangedMilliSeconds treats it as epoch milliseconds, so mEndTime must be in the unit of
 * the method used.
 */
package com.ixviria.android.model.domain

import androidx.databinding.ObservableField
import com.ixviria.android.model.time.twoDigits
import com.ixviria.android.model.time.second2MilliSecondsTime
import com.ixviria.android.model.time.second2Time

class TimerModule constructor(var mEndTime: Long = 0) {

    val timeH1: ObservableField<String> = ObservableField("00")
    val timeM1: ObservableField<String> = ObservableField("00")
    val timeS1: ObservableField<String> = ObservableField("00")
    var timeMillSecond: ObservableField<String> = ObservableField("0")
    val timeStr: ObservableField<String> = ObservableField("00:00:00")

    fun onTimeChanged() {
        onTimeChanged(mEndTime)
    }

    /**
     * A null end leaves every field untouched, and an end at or before now shows zeros. For
     * example, an end 90 seconds ahead gives secondsLeft 90, which second2Time splits into the h,
     * m and s passed to the lambda.
     */
    fun onTimeChanged(end: Long?) {
        val currentTime = System.currentTimeMillis() / 1000
        end?.let {
            var secondsLeft = it - currentTime
            if (secondsLeft <= 0) {
                timeH1.set("00")
                timeM1.set("00")
                timeS1.set("00")
                timeStr.set("00:00:00")
            } else {
                second2Time(secondsLeft) { h: Long, m: Long, s: Long ->
                    val hour = twoDigits(h); val minu = twoDigits(m); val sec = twoDigits(s)
                    timeStr.set("$hour:$minu:$sec")
                    timeH1.set(hour)
                    timeM1.set(minu)
                    timeS1.set(sec)
                    // set notifies only when the value differs, so notifyChange makes observers
                    // refresh even when a digit repeats.
                    timeH1.notifyChange()
                    timeM1.notifyChange()
                    timeS1.notifyChange()
                }
            }
        }
    }
    /**
     * 设置时分秒字段
     * 毫秒字段
     */
    fun onTimeChangedMilliSeconds(end: Long? = this.mEndTime) {
        val currentTime = System.currentTimeMillis()
        end?.let {
            var millisLeft = it - currentTime
            if (millisLeft <= 0) {
                timeH1.set("00")
                timeM1.set("00")
                timeS1.set("00")
                timeMillSecond.set("0")
                timeStr.set("00:00:00")
            } else {
                second2MilliSecondsTime(millisLeft){hour:Long,minute:Long,second:Long,millis:Long->
                    timeStr.set("${twoDigits(hour)}:${twoDigits(minute)}:${twoDigits(second)}")
                    timeH1.set(twoDigits(hour))
                    timeM1.set(twoDigits(minute))
                    timeS1.set(twoDigits(second))
                    // The millisecond part is shown with a leading dot, while the expired and
                    // reset states use a bare 0.
                    timeMillSecond.set(".$millis")
                    timeH1.notifyChange()
                    timeM1.notifyChange()
                    timeS1.notifyChange()
                    timeMillSecond.notifyChange()
                }
            }
        }

    }

    fun reset(){
        timeH1.set("00")
        timeM1.set("00")
        timeS1.set("00")
        timeMillSecond.set("0")
        timeStr.set("00:00:00")
        timeH1.notifyChange()
        timeM1.notifyChange()
        timeS1.notifyChange()
        timeMillSecond.notifyChange()
    }
}
