/*
 * Posts a NET_CHANGE_RECEIVER event on the default EventBus only when connectivity goes from lost
 * to connected, keeping the last seen state between broadcasts.
 */
package com.vv.bodylib.vbody.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.NetUtils
import com.vv.eventbus.EventType

import org.greenrobot.eventbus.EventBus

class NetChangeReceiver : BroadcastReceiver()
{

    /**
     * Starts true, so a first broadcast while online posts nothing.
     */
    private var lastConnected : Boolean = true

    override fun onReceive(context : Context, intent : Intent?)
    {
        var isConnected : Boolean = NetUtils.isConnected(context)
        if (!lastConnected && isConnected)
        {
            EventBus.getDefault()
                    .post(MessageEvent(EventType.NET_CHANGE_RECEIVER))
        }

        lastConnected = isConnected;
    }
}
