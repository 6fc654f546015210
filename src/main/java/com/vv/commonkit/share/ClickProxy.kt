package com.vv.commonkit.share

import android.view.View

/** Passes a click on, but drops a second tap that comes within a second of the last one. */
class ClickProxy(private val origin: View.OnClickListener) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClick >= 1000) {
            lastClick = now
            origin.onClick(v)
        }
    }
}
