package com.ixviria.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring filled clockwise to the percent of a download, from the top. */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var percent = 0f
    private val ring = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    /** Sets the percent (0 to 100) at once. */
    fun setPercent(value: Float) {
        percent = value.coerceIn(0f, 100f)
        invalidate()
    }

    /** Sets a new percent reached by the download. */
    fun setNewPercent(value: Int) {
        setPercent(value.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        val half = paint.strokeWidth / 2
        ring.set(half, half, width - half, height - half)
        paint.color = Color.parseColor("#33FFFFFF")
        canvas.drawArc(ring, 0f, 360f, false, paint)
        paint.color = Color.WHITE
        canvas.drawArc(ring, -90f, 360f * percent / 100f, false, paint)
    }
}
