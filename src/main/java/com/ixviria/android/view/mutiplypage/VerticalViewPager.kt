package com.ixviria.android.view.mutiplypage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A ViewPager that pages up and down: its pages stack vertically and a vertical swipe turns them. */
open class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        setPageTransformer(true) { page, position ->
            // Undo the horizontal slide and move the page by its height instead.
            page.translationX = page.width * -position
            page.translationY = if (position in -1f..1f) position * page.height else 0f
            page.alpha = if (position in -1f..1f) 1f else 0f
        }
    }

    /** The vertical motion, handed to ViewPager as horizontal. */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        ev.setLocation(ev.y / height * width, ev.x / width * height)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swapXY(ev))
}
