/*
 * After the normal measure, looks for a font size at which the text fits on one line. It starts
 * from the size the view was created with and steps down 1px at a time, stopping at half of that
 * size. If the result differs from the current size, it is applied and the view is measured again.
 */
package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that shrinks its font (down to half) until the text fits its width. */
open class AutoScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Captured once at construction, so each search starts again from the original size and the
     * text can grow back when it gets shorter.
     */
    private val fullSize = textSize

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val available = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0 || text.isNullOrEmpty()) return
        val current = textSize
        var size = fullSize
        paint.textSize = size
        // Example: with fullSize 40px, a text 300px wide at that size and 250px available, the
        // size drops until the text measures at most 250px, but never below 20px.
        while (size > fullSize / 2 && paint.measureText(text.toString()) > available) {
            size -= 1f
            paint.textSize = size
        }
        // The paint is put back first, so the check below compares the result with the size
        // actually in use.
        paint.textSize = current
        if (size != current) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            // The second measure uses the new size, so the height fits the smaller font.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
