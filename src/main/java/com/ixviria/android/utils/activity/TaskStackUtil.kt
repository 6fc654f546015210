package com.ixviria.android.utils.activity

import android.app.Activity
import android.content.Context
import com.vv.bodylib.vbody.manager.ActivityStackManager

object TaskStackUtil {
    /** Whether an activity of class cls is alive (created and not yet destroyed) in this app. */
    @JvmStatic
    fun isActivityAlive(context: Context?, cls: Class<out Activity>): Boolean =
        ActivityStackManager.TopActivityTracker.getInstance().isActivityExist(cls)
}
