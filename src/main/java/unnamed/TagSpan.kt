/*
 * Draws the span's text as a rounded tag. getSize measures the text with a private paint, adds
 * horizontal padding and stores the result in measuredWidth. draw builds a box from that width,
 * paints it with the line's paint and centres the text in it. draw relies on getSize having run
 * for the same text first, which is the order in which layout calls them.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import androidx.annotation.ColorInt
import androidx.annotation.Px

class TagSpan(
        private val tagStyle: Paint.Style,
        @ColorInt textColor: Int,
        @Px textSize: Int,
        @ColorInt private val backgroundColor: Int,
        private val cornerRadius: Int,
        private val paddingLeft: Int,
        private val innerGap: Int,
        private val paddingRight: Int,
        private val paddingTop: Int,
        private val paddingBottom: Int
) : ReplacementSpan() {
    /**
     * Kept separate so the tag's text size and colour don't depend on the surrounding line; CENTER
     * alignment makes the x passed to drawText the middle of the box.
     */
    private val textPaint: Paint = Paint().apply {
        this.textSize = textSize.toFloat()
        this.color = textColor
        this.isAntiAlias = true
        this.textAlign = Paint.Align.CENTER
    }
    /**
     * Written by getSize and read by calculateBounds; stays 0 until the first measurement.
     */
    private var measuredWidth = 0
    /**
     * Horizontally the box starts at x plus the stroke width and half a pixel. In RTL, paddingLeft
     * trims its left edge; otherwise it trims the right edge. Vertically it runs from the line's
     * ascent to its descent, narrowed by paddingTop and paddingBottom.
     */
    private fun calculateBounds(x: Float, y: Int, paint: Paint): RectF {
        val fontMetricsInt = paint.fontMetricsInt
        val strokeWidth = paint.strokeWidth
        val left: Float = if (ScreenUtils.isRtl()) {
            x + strokeWidth + 0.5f + paddingLeft
        } else {
            x + strokeWidth + 0.5f
        }
        val top: Int = y + fontMetricsInt.ascent + paddingTop
        val right: Float = if (ScreenUtils.isRtl()) {
            x + measuredWidth + strokeWidth + 0.5f
        } else {
            x + measuredWidth + strokeWidth + 0.5f - paddingLeft
        }
        val bottom: Int = y + fontMetricsInt.descent - paddingBottom
        return RectF(left, top.toFloat(), right, bottom.toFloat())
    }

    private fun drawBackground(canvas: Canvas, paint: Paint, rect: RectF) {
        // Sets colour and style on the paint that layout passed in, not on a copy.
        paint.color = backgroundColor
        paint.isAntiAlias = true
        paint.style = tagStyle
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }

    private fun drawText(canvas: Canvas, text: CharSequence?, start: Int, end: Int, rect: RectF) {
        val fontMetricsInt = textPaint.fontMetricsInt
        val cx: Float = if (ScreenUtils.isRtl()) {
            (rect.left + rect.right) / 2
        } else {
            (rect.left + rect.right) / 2
        }
        val cy: Float = rect.bottom - (rect.bottom - rect.top) / 2
        // For ascent -28 and descent 7, baseline = cy + 35/2 - 7 = cy + 10.5, which puts the
        // glyphs' vertical middle at cy.
        val baseline = cy + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2f - fontMetricsInt.descent
        canvas.drawText(text?.subSequence(start, end).toString(), cx, baseline, textPaint)
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val rect = calculateBounds(x, y, paint)
        drawBackground(canvas, paint, rect)
        drawText(canvas, text, start, end, rect)
    }

    /**
     * fm is left untouched, so the line height doesn't change. Text 40px wide with paddings 8, 4
     * and 8 gives 60.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textWidth: Int = textPaint.measureText(text, start, end).toInt()
        measuredWidth = textWidth + paddingLeft + innerGap + paddingRight
        return measuredWidth
    }
}
