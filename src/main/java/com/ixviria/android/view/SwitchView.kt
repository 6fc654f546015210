/*
 * Draws a two-state switch and flips it on each click. The click listener set in init toggles
 * isChecked, whose setter redraws the view and tells the registered listener, and onDraw reads
 * isChecked to pick the track color and the knob's side.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** An on/off switch: a rounded track with a round knob, green and to the end when on. */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchView, isChecked: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private var listener: OnCheckedChangeListener? = null

    var isChecked: Boolean = false
        set(value) {
            // Assigning the current value does nothing, so there is no redraw and no listener
            // call. The listener runs after field is updated, so it sees the new state.
            if (field != value) {
                field = value
                invalidate()
                listener?.onCheckedChanged(this, value)
            }
        }

    init {
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        // Asks for 44 by 26 dp, which is 88 by 52 px at density 2. resolveSize keeps or cuts this
        // according to the parent's specs.
        setMeasuredDimension(resolveSize((44 * d).toInt(), widthMeasureSpec), resolveSize((26 * d).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        track.set(0f, 0f, width.toFloat(), h)
        paint.color = if (isChecked) Color.parseColor("#4CD964") else Color.parseColor("#E5E5E5")
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // Leaves a gap of h/13 between knob and track edge. With h = 52, r = 26 - 4 = 22, and the
        // center sits 26 px from the left end (off) or the right end (on).
        val r = h / 2 - h / 13
        val cx = if (isChecked) width - h / 2 else h / 2
        canvas.drawCircle(cx, h / 2, r, paint)
    }
}
