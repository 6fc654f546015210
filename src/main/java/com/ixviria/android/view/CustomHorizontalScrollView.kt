/*
 * A HorizontalScrollView that takes a gesture away from its children once the finger has moved at
 * least as far sideways as vertically and more than the touch slop horizontally. It also reports
 * every scroll offset change to an optional listener.
 */
package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import kotlin.math.abs

class CustomHorizontalScrollView(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {

    interface OnScrollListener {
        fun onScrolled(
            view: CustomHorizontalScrollView?,
            left: Int,
            top: Int,
            oldLeft: Int,
            oldTop: Int
        )
    }

    private var scrollListener: OnScrollListener? = null

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private var touchSlop: Int

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    var listener: OnScrollListener?
        get() = scrollListener
        set(value) {
            scrollListener = value
        }


    /**
     * Deltas are measured from the ACTION_DOWN point, not from the previous move. Once
     * intercepting, the view asks its parents not to intercept, so they cannot steal the
     * horizontal drag. ACTION_UP always returns false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var result = super.onInterceptTouchEvent(ev)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX: Float = abs(ev.x - lastTouchX)
                val deltaY: Float = abs(ev.y - lastTouchY)

                if ((deltaX > 0f || deltaY > 0f) && deltaX >= deltaY) {
                    if (deltaX > touchSlop) {
                        result = true
                        requestDisallowInterceptTouchEvent(true)
                    }

                }

            }

            MotionEvent.ACTION_UP -> result = false
        }
        return result

    }

    /**
     * Forwards the new and old offsets to the listener after the base class has handled them.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrolled(this, l, t, oldl, oldt)
    }
}
