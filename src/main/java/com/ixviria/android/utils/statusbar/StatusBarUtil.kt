package com.ixviria.android.utils.statusbar

import android.app.Activity
import android.view.WindowManager

object StatusBarUtil {
    /** Makes the status bar translucent (the content draws under it), or opaque again. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity, on: Boolean) {
        val window = activity.window
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
