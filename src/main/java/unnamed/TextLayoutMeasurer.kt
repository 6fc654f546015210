package unnamed

import android.text.StaticLayout
import android.text.TextPaint

object TextLayoutMeasurer {
    /** How many lines the text takes when laid out at this width with this paint. */
    fun measure(text: CharSequence, paint: TextPaint, width: Int): Int =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(0)).build().lineCount
}
