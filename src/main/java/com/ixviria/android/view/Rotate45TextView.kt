/*
 * Draws a text view's content turned 45 degrees clockwise about its centre.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class Rotate45TextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        // The pivot uses integer halves, so a width of 101 pivots at 50. The view's bounds stay
        // unrotated, so corners can be clipped.
        canvas.rotate(45f, (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat())
        super.onDraw(canvas)
    }
}
