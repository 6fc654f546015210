/*
 * Clips a frame and its children to a rounded rectangle through the view outline, and can stroke
 * the same curve on top of the children. Setting radius rebuilds the outline, which reads radius
 * each time, and redraws. Setting the border string only redraws.
 */
package com.ixviria.android.view.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import unnamed.NumberUtils

/** A frame whose content is clipped to a rectangle with rounded corners (radius in px). */
class RoundRectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var radius: Float = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidateOutline()
            invalidate()
        }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }

    /** Border colour as a string such as "#FF5320"; an empty or unreadable one draws no border. */
    var shape_borderStringColor: String? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Any colour equal to Color.TRANSPARENT, whether parsed or the fallback, skips the border.
        val color = NumberUtils.parseColor(shape_borderStringColor, Color.TRANSPARENT)
        if (color == Color.TRANSPARENT) return
        borderPaint.color = color
        // A stroke is centred on its path, so an inset of half its width keeps it inside the clip;
        // at density 3 the inset is 1.5 px.
        val half = borderPaint.strokeWidth / 2
        canvas.drawRoundRect(half, half, width - half, height - half, radius, radius, borderPaint)
    }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
