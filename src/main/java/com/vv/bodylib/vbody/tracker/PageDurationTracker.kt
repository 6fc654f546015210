package com.vv.bodylib.vbody.tracker

import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut

/** Reports how long a page took until its first content showed, as a timing event ending now. */
object PageDurationTracker {
    fun record(pageCode: String, durationMs: Long) {
        val end = System.currentTimeMillis()
        SnowPlowPointOut.Timing.TimingView(pageCode, end - durationMs, end, "first_view")
    }
}
