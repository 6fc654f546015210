/*
 * Parcelable pair of an end time and the current time, both non-null Longs.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize data class FriCountdownTimestamp(val end_time: Long, val now_time: Long) : Parcelable
