/*
 * Draws a filled triangle in a fixed 12 by 6 dp box, with its apex at the top centre when pointsUp
 * is set and at the bottom centre otherwise. onMeasure ignores the parent's constraints, so
 * getRealWidth and getRealHeight give the size before layout.
 */
package com.ixviria.android.view.popmenu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View

/** The small triangle of a drop-down menu, pointing up at the anchor or down to it. */
class TriangleIndicatorView(context: Context, private val pointsUp: Boolean) : View(context) {

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()

    /**
     * toInt truncates, so density 2.0 gives 24 px and density 1.33 gives 15.
     */
    fun getRealWidth(): Int = (12 * density).toInt()

    fun getRealHeight(): Int = (6 * density).toInt()

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getRealWidth(), getRealHeight())
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The Path is reused on every draw, so it is emptied first; otherwise each frame would add
        // another triangle to it.
        path.reset()
        if (pointsUp) {
            path.moveTo(w / 2, 0f)
            path.lineTo(w, h)
            path.lineTo(0f, h)
        } else {
            path.moveTo(0f, 0f)
            path.lineTo(w, 0f)
            path.lineTo(w / 2, h)
        }
        path.close()
        canvas.drawPath(path, paint)
    }
}
