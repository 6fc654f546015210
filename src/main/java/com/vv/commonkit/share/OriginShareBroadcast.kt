/*
 * Handles a broadcast by logging every extra together with the intent action. Each extra that is a
 * ComponentName is passed to OriginShareUtils.trackEventForShare.
 */
package com.vv.commonkit.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.vv.commonkit.share.util.OriginShareUtils

import unnamed.Logger

class OriginShareBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or missing extras skips all work. Several ComponentName extras would each
        // trigger a separate tracking call.
        intent?.extras?.keySet()?.forEach {
            Logger.log("ShareBroadcast", "key: $it, value: ${intent.extras?.get(it)}, action: ${intent.action}}")
            val componentName = intent.extras?.get(it)
            if (componentName is ComponentName) {
                OriginShareUtils.trackEventForShare(componentName)
            }
        }
    }
}
