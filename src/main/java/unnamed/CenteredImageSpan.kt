/*
 * Draws an image span centered vertically on the midpoint between the text's ascent and descent,
 * and reports line metrics sized to the image around that same midpoint.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable.setDefaultBounds()) {

    constructor(resId: Int) : this(ResourceUtils.getDrawable(resId))

    companion object {
        @JvmStatic
        fun Drawable.setDefaultBounds():Drawable {
            // Uses the drawable's minimum size as its bounds, because both draw and getSize take
            // the image size from bounds.
            setBounds(0, 0, minimumWidth, minimumHeight)
            return this
        }
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val image = drawable
        canvas.save()
        val fm = paint.fontMetrics
        // Example: baseline y 100, ascent -40 and descent 10 put the text center at 85, so an
        // image 20 tall gets its top at 75.
        val transY = y + (fm.descent + fm.ascent) / 2 - image.bounds.height().toFloat() / 2
        canvas.translate(x, transY)
        image.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // 通过getSize用于计算图片的位置
        val drawable = drawable
        val imageBounds = drawable.bounds
        val imageHeight = imageBounds.height()
        val fontMetrics = paint.fontMetrics
        val height = imageHeight.toFloat()
        if (fm != null) {
            val y = fontMetrics.descent + fontMetrics.ascent
            // This is the same centering, measured from the baseline. Ascent -40, descent 10 and
            // height 20 give ascent -25 and descent -5. The width reported is bounds.right.
            val top = (y / 2f - height / 2f).toInt()
            fm.ascent = top
            fm.top = fm.ascent
            fm.descent = (top + height).toInt()
            fm.bottom = fm.descent
        }
        return imageBounds.right
    }
}
