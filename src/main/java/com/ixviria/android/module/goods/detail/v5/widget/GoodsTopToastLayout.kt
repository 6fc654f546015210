package com.ixviria.android.module.goods.detail.v5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A message shown for a moment at the top of the goods detail page (e.g. "copied"), then hidden.
 */
class GoodsTopToastLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply { gravity = Gravity.CENTER }
    private val hideTask = Runnable { visibility = GONE }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    /** Shows [text] and hides it again after two seconds; a new text restarts the time. */
    fun h(text: CharSequence?) {
        removeCallbacks(hideTask)
        textView.text = text
        visibility = VISIBLE
        postDelayed(hideTask, 2000L)
    }
}
