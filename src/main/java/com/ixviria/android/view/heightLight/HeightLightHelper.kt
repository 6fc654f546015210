package com.ixviria.android.view.heightLight

import android.graphics.RectF
import android.view.View

object HeightLightHelper {
    /**
     * The view's bounds on screen, grown by dx on the left and right and by dy on the top and
     * bottom (negative values shrink them). Unless fullScreen, the top is measured from below the
     * status bar.
     */
    @JvmStatic
    fun getRect(view: View, fullScreen: Boolean, dx: Int, dy: Int): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        var top = location[1].toFloat()
        if (!fullScreen) {
            val id = view.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) top -= view.resources.getDimensionPixelSize(id)
        }
        val left = location[0].toFloat()
        return RectF(left - dx, top - dy, left + view.width + dx, top + view.height + dy)
    }
}
