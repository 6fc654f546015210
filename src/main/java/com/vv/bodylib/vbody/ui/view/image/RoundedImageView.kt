/*
 * Clips the drawn picture to a rounded rectangle as large as the view; setCornerRadius stores the
 * radius and requests a redraw.
 */
package com.vv.bodylib.vbody.ui.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners (radius in pixels).
 */
open class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()
    private var cornerRadius = 0f

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of zero or less draws normally, without any clip.
        if (cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        // The path is rebuilt on every draw from the current width and height, so a resize needs
        // no extra handling.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // Save and restore limit the clip to the image drawing, so later drawing on the same
        // canvas is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
