package com.ixviria.android.view.mutiplypage

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/** A scroller that slides pages in a set time, for pagers that turn by themselves. */
class FixedSpeedScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    private var duration = 1000

    fun setScrollDuration(millis: Int) {
        duration = millis
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, this.duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }

    /** Makes viewPager slide with this scroller (ViewPager keeps its scroller in a private field). */
    fun initViewPagerScroll(viewPager: ViewPager) {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(viewPager, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
