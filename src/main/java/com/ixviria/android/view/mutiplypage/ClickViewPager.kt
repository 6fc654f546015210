/*
 * Feeds every touch event to a gesture detector before normal pager handling. A single tap runs
 * the registered callback, while swipes still turn pages as usual.
 */
package com.ixviria.android.view.mutiplypage

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A view pager that also reports a tap on its current page. */
class ClickViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var onClickPage: (() -> Unit)? = null

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClickPage?.invoke()
            // Without a callback, the tap is reported as not handled.
            return onClickPage != null
        }
    })

    fun setOnClickPageListener(listener: () -> Unit) {
        onClickPage = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector only watches: its result is ignored and the event always goes on to the
        // pager, so taps never block swiping.
        tapDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
