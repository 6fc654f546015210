/*
 * Mirrors a text view's compound drawables once, when it is built, if the default locale lays text
 * out right to left.
 */
package com.vv.commonkit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.TextUtilsCompat
import java.util.Locale

/** A text view whose left and right drawables change sides in a right-to-left language. */
class RtlDrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // This is checked only in init, so drawables set later, or a locale change while the view
        // lives, are not swapped.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            val drawables = compoundDrawables
            // compoundDrawables is ordered left, top, right, bottom, so trading indexes 0 and 2
            // swaps the sides while top and bottom stay put.
            setCompoundDrawables(drawables[2], drawables[1], drawables[0], drawables[3])
        }
    }
}
