package com.ixviria.android.view.anim

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens the tap area of a small view by touchBounds (left, top, right, bottom margins in px), once
 * the view is laid out in its parent.
 */
class FavAnimTask(private val touchBounds: Rect, private val view: View) : Runnable {
    override fun run() {
        val parent = view.parent as? View ?: return
        val area = Rect()
        view.getHitRect(area)
        area.left -= touchBounds.left
        area.top -= touchBounds.top
        area.right += touchBounds.right
        area.bottom += touchBounds.bottom
        parent.touchDelegate = TouchDelegate(area, view)
    }
}
