/*
 * Carries an event identified by an EventType or by eventTypeString. Each constructor fills one
 * payload slot (parcele, obj, data or listParcelable) and sometimes from, leaving the rest at
 * their defaults.
 */
package com.vv.rootlib.bean

import android.os.Parcelable

import com.vv.rootlib.utils.constant.EventType

class MessageEvent {
    var eventType: EventType? = null
    var parcele: Parcelable? = null
    var from: String? = null
    var obj:Any? = null
    var data: String? = null
    var eventTypeString: String = ""
    var listParcelable : List<Parcelable>? = null

    constructor() {

    }

    constructor(type: EventType) {
        this.eventType = type
    }
    constructor(type: EventType, parcele: Parcelable?, from: String?) {
        this.eventType = type
        this.parcele = parcele
        this.from = from
    }
    constructor(type: EventType, obj:Any) {
        this.eventType = type
        this.obj = obj
    }

    /**
     * The empty-string defaults apply only when this constructor is chosen. A call with the type
     * alone resolves to the one-argument constructor instead, which leaves data and from null.
     */
    constructor(type: EventType, data:String? = "", from:String? = "") {
        this.eventType = type
        this.data = data
        this.from = from
    }
    constructor(type: EventType, listParcelable:List<Parcelable>?, from:String?) {
        this.eventType = type
        this.listParcelable = listParcelable
        this.from = from
    }
    constructor(eventTypeString:String) {
        this.eventTypeString = eventTypeString
    }
}
