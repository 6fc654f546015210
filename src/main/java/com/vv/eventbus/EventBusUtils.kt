package com.vv.eventbus

import android.os.Parcelable
import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    /** Registers once; a page that registers again on a new view keeps its one registration. */
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun notifyEvent(type: EventType, data: String = "", from: String = "") {
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    fun notifyEvent(type: EventType, obj: Any?) {
        EventBus.getDefault().post(MessageEvent(type, obj))
    }

    fun notifyEvent(typeString: String, data: String, parcele: Parcelable?) {
        EventBus.getDefault().post(MessageEvent(typeString, data, parcele))
    }
}
