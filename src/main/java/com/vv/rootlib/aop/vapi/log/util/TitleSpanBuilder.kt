/*
 * Builds styled log text. Plain addText appends as-is. Titled addText starts a new line with
 * "#title# " in orange, followed by uncolored body text. getText returns the live builder, not a
 * copy.
 */
package com.vv.rootlib.aop.vapi.log.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class TitleSpanBuilder {
    var spanSb: SpannableStringBuilder

    init {
        spanSb = SpannableStringBuilder()
    }


    fun addText(s: String) {
        spanSb.append(s)
    }

    fun addText(title: String, s: String) {
        val startIndex = spanSb.length
        spanSb.append("\r\n")
        spanSb.append("#").append(title).append("# ")
        val endIndex = spanSb.length
        // The span covers the line break and title marker, exclusive at both ends, so later text
        // stays uncolored. For example, title "url" on an empty builder spans 0 to 8.
        spanSb.setSpan(ForegroundColorSpan(Color.rgb(229, 129, 0)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanSb.append(s)
    }

    fun getText(): SpannableStringBuilder {
        return spanSb
    }
}
