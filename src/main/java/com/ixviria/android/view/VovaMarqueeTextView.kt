/*
 * Keeps a marquee flag that applyMarquee turns into text settings, both at construction and on
 * each setUseMarquee call. isFocused is overridden so the marquee runs without real focus.
 */
package com.ixviria.android.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that scrolls sideways (marquee) when useMarquee is on, without needing focus. */
class VovaMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var marquee = true

    init {
        applyMarquee()
    }

    fun setUseMarquee(use: Boolean) {
        marquee = use
        applyMarquee()
    }

    private fun applyMarquee() {
        if (marquee) {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // A limit of -1 repeats the marquee without end.
            marqueeRepeatLimit = -1
            isSelected = true
        } else {
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Reporting focus whenever the flag is on lets the marquee keep scrolling even while another
     * view holds focus.
     */
    override fun isFocused(): Boolean = marquee || super.isFocused()
}
