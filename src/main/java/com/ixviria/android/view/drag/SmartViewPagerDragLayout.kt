/*
 * Handles a vertical drag-to-dismiss over its children. onInterceptTouchEvent takes the gesture
 * once it is clearly vertical. onTouchEvent then moves and shrinks every child by the drag offset
 * through moveTo. On release it either asks the listener to dismiss or snaps the children back to
 * offset 0.
 */
package com.ixviria.android.view.drag

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.min
import unnamed.OnDragChangeListener

/**
 * Holds the image pager: a vertical drag moves and shrinks the content; let go past a quarter of the
 * height it asks to close, else it springs back. Horizontal swipes stay with the pager.
 */
class SmartViewPagerDragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: OnDragChangeListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * The last offset applied by moveTo, read on release to choose between dismissing and
     * resetting.
     */
    private var dy = 0

    fun setOnDragChangeListener(listener: OnDragChangeListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y }
            MotionEvent.ACTION_MOVE -> {
                val mx = abs(ev.x - downX)
                val my = abs(ev.y - downY)
                // Takes over only after the finger passes the touch slop and moves more vertically
                // than sideways. Otherwise the children, such as the pager, keep the events.
                if (my > touchSlop && my > mx) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> moveTo((ev.y - downY).toInt())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (height > 0 && abs(dy) > height / 4) listener?.onDragDismiss() else moveTo(0)
        }
        return true
    }

    private fun moveTo(offset: Int) {
        dy = offset
        val fraction = if (height > 0) min(1f, abs(offset).toFloat() / height) else 0f
        // Shrinks to at most half size. A drag of 400 on a height of 800 gives fraction 0.5 and
        // scale 0.75. Any drag of the full height or more stays at scale 0.5.
        val scale = 1f - fraction * 0.5f
        for (i in 0 until childCount) getChildAt(i).apply {
            translationY = offset.toFloat()
            scaleX = scale
            scaleY = scale
        }
        listener?.onDragChanged(offset, scale, fraction)
    }
}
