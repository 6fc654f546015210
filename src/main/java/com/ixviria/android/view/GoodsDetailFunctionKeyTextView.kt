/*
 * Gives a single-line text view a fixed bold, dark, 15sp style, left-aligned and vertically
 * centred, with long text cut off by an ellipsis at the end. The style is applied each time the
 * view is attached to a window, not when it is built.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class GoodsDetailFunctionKeyTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    /**
     * Because these settings run on attach, they replace any colour, size, typeface or gravity set
     * earlier from XML or code. Changes meant to last must be made after the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isSingleLine = true
        textAlignment = TEXT_ALIGNMENT_VIEW_START
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setTextColor(Color.parseColor("#1c1c1c"))
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


}
