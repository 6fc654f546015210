/*
 * Accumulates styled text in one SpannableStringBuilder that text exposes. Each addText call
 * appends to it and returns the same builder, so calls can be chained.
 */
package com.vv.rootlib.aop.vovoaop.aspect.api

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class TitleSpanApiBuilder {
    var spanSb: SpannableStringBuilder = SpannableStringBuilder()

    val text: SpannableStringBuilder
        get() = spanSb

    fun addText(s: String): TitleSpanApiBuilder {
        spanSb.append(s)
        return this
    }

    /**
     * The orange span runs from the old length to just past "# ", covering "\r\n#title# " but not
     * s. With 5 characters already present and title "Api", it spans 5 to 13; EXCLUSIVE_EXCLUSIVE
     * keeps the later s uncolored.
     */
    fun addText(title: String, s: String): TitleSpanApiBuilder {
        val startPosition = spanSb.length
        spanSb.append("\r\n")

        spanSb.append("#")
        spanSb.append(title)
        spanSb.append("# ")
        //获取长度
        val lastPosition = spanSb.length
        //设置颜色
        spanSb.setSpan(ForegroundColorSpan(Color.rgb(229, 129, 0)), startPosition, lastPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanSb.append(s)
        return this
    }

}
