package unnamed

import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView

/**
 * Lowers the text size of [view] a pixel at a time until [text] fits in [maxWidth] pixels.
 */
fun shrinkTextToFit(view: TextView, maxWidth: Int, text: String) {
    val paint = Paint(view.paint)
    var size = view.textSize
    while (size > 1f && paint.measureText(text) > maxWidth) {
        size -= 1f
        paint.textSize = size
    }
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}
