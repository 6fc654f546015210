package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The gallery pager of the goods detail page. Zoomable pictures inside may hand it touches out of
 * order; those are dropped instead of crashing.
 */
class GoodsDetailViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var scanScroll = true

    /** Swiping between the pages works only while [enabled]. */
    fun setScanScroll(enabled: Boolean) {
        scanScroll = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scanScroll && try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = scanScroll && try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
