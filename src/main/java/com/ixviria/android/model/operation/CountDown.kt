/*
 * Holds a countdown's time strings, message styling, event map and link as a Parcelable.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson fills vovaLink from vova_link, vovaLink or link; omitted strings default to empty and event
 * to null.
 */
@Parcelize
data class CountDown (
    val event:HashMap<String,String?>? = null,
    val end_time: String? = "",
    val message: String? = "",
    val msg_color: String? = "",
    val msg_size: String? = "",
    val start_time: String? = "",
    val now_time: String? = "",
    @SerializedName(value = "vova_link", alternate = ["vovaLink", "link"])
    val vovaLink: String? = ""
): Parcelable
