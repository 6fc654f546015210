package com.vv.bodylib.vbody.pointout.sp.v2

import com.google.gson.annotations.SerializedName

/** A page view event; a hide carries the time the page was shown and hidden (milliseconds). */
data class PVEventStruct(
    @SerializedName("view_type") var pvType: PVViewType,
    @SerializedName("start_time") var startTime: Long? = null,
    @SerializedName("end_time") var endTime: Long? = null
)
