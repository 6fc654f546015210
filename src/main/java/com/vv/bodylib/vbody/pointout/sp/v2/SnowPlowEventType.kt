package com.vv.bodylib.vbody.pointout.sp.v2

/** The kind of a SnowPlowEvent; each is sent under its own schema of SnowPlowPointConfig. */
enum class SnowPlowEventType(val schema: String) {
    PV(SnowPlowPointConfig.PV_SCHEMA),
    CLICK(SnowPlowPointConfig.CLICK_SCHEMA),
    IMPRESSION(SnowPlowPointConfig.IMPRESSION_SCHEMA),
    PERFORMANCE(SnowPlowPointConfig.PERFORMANCE_SCHEMA),
    DATA(SnowPlowPointConfig.DATA_SCHEMA)
}
