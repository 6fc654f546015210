/*
 * Builds a SpannableStringBuilder by inserting a value into a template and styling only the
 * inserted text. The template marks the insertion point either with a {...} pair or with the
 * format placeholder %1$s, and the brace form is checked first.
 */
package com.vv.bodylib.vbody.utils

import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object Spanny {

    private val placeHolder = "%1\$s"

    /**
     * Limits typeface arguments to the three Typeface style constants passed to StyleSpan.
     */
    @IntDef(Typeface.NORMAL,Typeface.BOLD,Typeface.ITALIC)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SpanTypeFace

    /**
     * Replaces only the first marker. Example: "Save {x} now" with value "20%" gives startIndex 5
     * and endIndex 7, which produces "Save 20% now" with the color, size and style spans covering
     * indices 5 up to 8. A null or empty template or value, or a template with no marker, yields
     * an empty builder.
     */
    fun strReplaceFormat(parentStr: CharSequence?, value: CharSequence?, textSize: Int ? = null,@ColorInt textColor: Int ? = null,@SpanTypeFace typeface: Int = Typeface.BOLD):SpannableStringBuilder{
        //parentStr includes {placeholder}
        if (parentStr.isNullOrEmpty() || value.isNullOrEmpty()){
            return SpannableStringBuilder("")
        }
        if (parentStr.contains("{") && parentStr.contains("}")){
            val startIndex = parentStr.indexOf("{")
            val endIndex = parentStr.indexOf("}")
            val newStr = "${parentStr.subSequence(0,startIndex)}${value}${parentStr.subSequence(endIndex+1, parentStr.length)}"
            val spanny = SpannableStringBuilder(newStr)
            textColor?.let { spanny.setSpan(ForegroundColorSpan(it), startIndex,startIndex+value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            textSize?.let { spanny.setSpan(AbsoluteSizeSpan(it),startIndex,startIndex+value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            spanny.setSpan(StyleSpan(typeface),startIndex,startIndex+value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return spanny
        } else if (parentStr.contains(placeHolder)){
            val startIndex = parentStr.indexOf(placeHolder)
            // 4 is the length of %1$s, so everything after the placeholder is kept.
            val newStr = "${parentStr.subSequence(0,startIndex)}${value}${parentStr.subSequence(startIndex+4, parentStr.length)}"
            val spanny = SpannableStringBuilder(newStr)
            textColor?.let { spanny.setSpan(ForegroundColorSpan(it), startIndex,startIndex+value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            textSize?.let { spanny.setSpan(AbsoluteSizeSpan(it),startIndex,startIndex+value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            spanny.setSpan(StyleSpan(typeface),startIndex,startIndex+value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return spanny
        }
        return SpannableStringBuilder("")
    }
}
