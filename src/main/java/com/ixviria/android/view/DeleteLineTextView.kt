/*
 * Draws the text as usual, then a line across it in the current text colour, 1dp thick, at the
 * view's vertical middle. The line starts where the horizontal gravity places the text and is as
 * long as the text, but no longer than the view.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view with a line drawn through its text, for a struck-out former price. */
class DeleteLineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text.isNullOrEmpty()) return
        linePaint.color = currentTextColor
        linePaint.strokeWidth = resources.displayMetrics.density
        // The whole text is measured as a single line, so text over several lines gets a line as
        // wide as all of it, capped below.
        val textWidth = paint.measureText(text.toString())
        // Example: in a 200px-wide view with centred text 80px wide, the line runs from 60 to 140.
        val left = when (gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK) {
            android.view.Gravity.CENTER_HORIZONTAL -> (width - textWidth) / 2f
            // Right-aligned text ends at the right padding, so the line ends there too.
            android.view.Gravity.RIGHT, android.view.Gravity.END -> width - paddingRight - textWidth
            else -> paddingLeft.toFloat()
        }
        // The middle of the view, not of the text's glyphs, so padding that differs between top
        // and bottom moves the line off the text's centre.
        val y = height / 2f
        // The length is capped at the view's width, though the starting point is not.
        canvas.drawLine(left, y, left + textWidth.coerceAtMost(width.toFloat()), y, linePaint)
    }
}
