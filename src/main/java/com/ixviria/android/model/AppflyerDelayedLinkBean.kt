package com.ixviria.android.model

import com.vv.eventbus.EventType

/**
 * @Description: Appflyer延迟深度连接
 */
data class AppflyerDelayedLinkBean (
    var eventType: EventType? = null,
    var data: String? = null,
    var from: String? = null
)
