package com.vv.bodylib.vbody.pointout.sp.v2

/** A page view: the page shown, or hidden again (with its stay time). */
enum class PVViewType { show, hide }
