package com.vv.bodylib.vbody.pointout.sp.v2

/** A page view event; a hide carries the time the page was shown and hidden (milliseconds). */
data class PVEventStruct(
    var pvType: PVViewType,
    var startTime: Long? = null,
    var endTime: Long? = null
)
