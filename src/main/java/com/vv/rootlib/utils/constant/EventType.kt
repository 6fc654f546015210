package com.vv.rootlib.utils.constant

/** The event kinds of the event bus, under the name the older pages import. */
typealias EventType = com.vv.eventbus.EventType
