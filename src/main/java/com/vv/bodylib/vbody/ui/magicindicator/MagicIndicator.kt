/*
 * Hosts at most one CommonNavigator, which fills the whole frame. The ViewPager's scroll, select
 * and state events pass straight to it and are dropped while there is none. Swapping the navigator
 * clears the old view, adds the new one, and has it rebuild. The frame's background can also be
 * loaded from a URL, with a placeholder shown while loading, on failure and on clear.
 */
package com.vv.bodylib.vbody.ui.magicindicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.CommonNavigator

/** The tab strip's frame: holds one navigator and hands it the ViewPager's page events. */
class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var current: CommonNavigator? = null

    fun getNavigator(): CommonNavigator? = current

    fun setNavigator(navigator: CommonNavigator?) {
        // Setting the same instance again is a no-op, so its view is not re-added and not rebuilt.
        if (current === navigator) return
        // The old navigator's view goes first; passing null leaves the frame empty and drops later
        // page events.
        removeAllViews()
        current = navigator
        navigator?.let {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // The new navigator rebuilds only after it is attached to the frame.
            it.notifyDataSetChanged()
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        current?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        current?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        current?.onPageScrollStateChanged(state)
    }

    /** Shows placeholder as the background, then the picture at url once it is loaded. */
    fun setImageBackground(url: String?, placeholder: Drawable?) {
        // The placeholder is set first, so it shows while the picture loads and stays when the url
        // is null or empty.
        background = placeholder
        if (url.isNullOrEmpty()) return
        Glide.with(this).load(url).into(object : CustomViewTarget<View, Drawable>(this) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed load falls back to the placeholder rather than leaving the background
                // blank.
                view.background = placeholder
            }

            override fun onResourceCleared(p: Drawable?) {
                // When the request is cleared, the placeholder comes back in place of the picture
                // Glide released.
                view.background = placeholder
            }
        })
    }
}
