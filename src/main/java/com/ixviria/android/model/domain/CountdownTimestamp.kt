/*
 * Parcelable holder of the current, start and end times for a countdown.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountdownTimestamp(
    val now_time: Long,
    val start_time: Long,
    val end_time: Long
) : Parcelable {
    // 结束时间是否大于当前时间，且大于开始时间
    fun countdownValid(): Boolean {
        // Start is never compared with now, so now=5, start=10, end=20 gives true.
        return end_time > now_time && end_time > start_time
    }
}
