/*
 * Holds an optional EventType with data and source strings; every field is mutable and starts
 * null.
 */
package com.ixviria.android.model

import com.vv.eventbus.EventType

data class GoogleDelayedLinkBean(

    var eventType: EventType? = null,
    var data: String? = null,
    var from: String? = null
)
