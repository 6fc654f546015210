/*
 * Carries only a countdown's now, start and end time strings, each nullable, as a Parcelable.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountdownTimestamp(
    val now_time:String?,
    val start_time:String?,
    val end_time:String?
): Parcelable
