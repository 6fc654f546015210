/*
 * A LinearLayoutManager whose smooth scrolls move the target item's center to the horizontal
 * center of the screen. smoothScrollToPosition builds a CenterSmoothScroller for the position. The
 * scroller computes the offset from the screen width and scrolls slower per pixel than its own
 * override removes. Any exception from starting the scroll is caught and logged.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import unnamed.Logger2
import unnamed.ScreenUtils
import unnamed.ThrowableLogger

class CenterLayoutManager : LinearLayoutManager {
    /**
     * The only constructor is the four-argument one, so the class is built from layout attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            val netDis = boxCenter - (viewStart + (viewEnd - viewStart) / 2)
            // This is the view's center, e.g. viewStart 100 and viewEnd 300 give 200.
            var result = viewEnd - Math.abs(viewEnd - viewStart) / 2
            val halfScreenWidth = ScreenUtils.getScreenWidth() / 2
            // The offset is taken against half the screen width, not against the box: on a 1080 px
            // screen, 540 - 200 gives 340.
            result = halfScreenWidth - result
            Log.e("CENTER-TAG", "netDis=${netDis};result=$result")
            return result
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The value is milliseconds per pixel, so a larger value means a slower scroll: at 480
            // dpi it is about 0.21 ms per pixel.
            return 100f / displayMetrics.densityDpi
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        try {
            val linearSmoothScroller = CenterSmoothScroller(recyclerView.context).apply {
                targetPosition = position
            }
            startSmoothScroll(linearSmoothScroller)
        } catch (e: Exception) {
            Logger2.log("smooth position异常[pos=${position}]")
            ThrowableLogger.printIfDebug(e)
        }
    }
}
