package com.vv.eventbus

import android.os.Parcelable

/**
 * The one message posted on the default EventBus: its EventType (or, for RN and a few pages, a
 * plain type string) and the payload the subscribers read.
 */
class MessageEvent {
    var eventType: EventType? = null
    var parcele: Parcelable? = null
    var from: String? = null
    var obj: Any? = null
    var data: String = ""
    var eventTypeString: String = ""
    var listParcelable: List<Parcelable>? = null
    /** A hidden page keeps a sticky event and handles it when it shows again. */
    var sticky = false

    @JvmOverloads
    constructor(type: EventType, data: String? = "", from: String? = "") {
        this.eventType = type
        this.data = data ?: ""
        this.from = from
    }

    constructor(type: EventType, obj: Any?) {
        this.eventType = type
        this.obj = obj
    }

    constructor(type: EventType, parcele: Parcelable?, from: String?) {
        this.eventType = type
        this.parcele = parcele
        this.from = from
    }

    constructor(type: EventType, listParcelable: List<Parcelable>?, from: String?) {
        this.eventType = type
        this.listParcelable = listParcelable
        this.from = from
    }

    constructor(eventTypeString: String) {
        this.eventTypeString = eventTypeString
    }
}
