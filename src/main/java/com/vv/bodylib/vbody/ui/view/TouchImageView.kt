/*
 * Builds an image view whose touchable area reaches touchRange pixels beyond its bounds on every
 * side. The range is read from XML or defaults to 20dp. The expanded area is registered with
 * GestureTouchDelegate on attach and removed on detach, so a new touchRange takes effect only at
 * the next attach.
 */
package com.vv.bodylib.vbody.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.vv.bodylib.vbody.R

import unnamed.DimenUtil
import unnamed.GestureTouchDelegate
import unnamed.TouchAreaExpander

@Suppress("LeakingThis", "MemberVisibilityCanBePrivate")
open class TouchImageView : AppCompatImageView {
    private val defaultTouchRange = DimenUtil.dpToPx(20)
    var touchRange: Int = defaultTouchRange

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            val styledAttributes = context?.obtainStyledAttributes(attrs, R.styleable.TouchImageView)
            // The default applies when the attribute is missing or no context was given.
            touchRange = styledAttributes?.getDimensionPixelOffset(R.styleable.TouchImageView_touchRange, defaultTouchRange) ?: defaultTouchRange
            styledAttributes?.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same value is used for all four sides, so the expansion is symmetric.
        val symRect = Rect(touchRange, touchRange, touchRange, touchRange)
        GestureTouchDelegate.attach(TouchAreaExpander(symRect, this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This pairs with the attach in onAttachedToWindow so that no detector outlives the view's
        // time in a window.
        GestureTouchDelegate.clearDetectors(this)
    }
}
