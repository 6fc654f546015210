/*
 * Mutable holder for an optional EventType plus data and source strings, all null by default.
 */
package com.ixviria.android.model

import com.vv.eventbus.EventType

data class FacebookDelayedLinkBean(

    var eventType: EventType? = null,
    var data: String? = null,
    var from: String? = null
)
