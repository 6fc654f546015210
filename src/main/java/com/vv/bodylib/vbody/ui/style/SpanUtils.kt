/*
 * Builds styled text by putting one word in place of the first placeholder in a template.
 * Templates use either a braced token or "%1$s". The word gets an optional colour, an optional
 * absolute size and a typeface style. The string-resource entry, the short helpers and the
 * CharSequence extension all pass their arguments to build.
 */
package com.vv.bodylib.vbody.ui.style

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import unnamed.ResourceUtils

object SpanUtils {
  @JvmStatic
  fun fromStringRes(@StringRes stringRes: Int, word: Any?, size: Int? = null, @ColorInt color: Int? = null, @SpanTypeFace style: Int = Typeface.NORMAL): SpannableStringBuilder {
    // The template is read from resources first and then handled exactly as build does.
    return build(ResourceUtils.getString2(stringRes), word, size, color, style)
  }

  @JvmStatic
  fun build(parentStr: CharSequence, word: Any?, size: Int? = null, @ColorInt color: Int? = null, @SpanTypeFace style: Int = Typeface.NORMAL): SpannableStringBuilder {
    val strWord = word?.toString()
    // An empty template, or a null or blank word, gives an empty builder, so the template text is
    // dropped as well.
    if (parentStr.isEmpty() || strWord.isNullOrBlank())
      return SpannableStringBuilder("")
    when {
      // Braces take precedence over "%1$s" when a template contains both.
      parentStr.contains("{") && parentStr.contains("}") -> {
        val index = parentStr.indexOf("{")
        // Everything from the first "{" through the first "}" is replaced. For example, "Hi
        // {name}!" with "Bob" gives "Hi Bob!", and the spans cover 3..6.
        val result = parentStr.subSequence(0, index).toString() + strWord + parentStr.subSequence(parentStr.indexOf("}") + 1, parentStr.length).toString()
        val spannableStringBuilder = SpannableStringBuilder(result)
        if (color != null)
          spannableStringBuilder.setSpan(ForegroundColorSpan(color), index, index + strWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (size != null)
          spannableStringBuilder.setSpan(AbsoluteSizeSpan(size), index, index + strWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The style span is always applied, even at the default NORMAL style; colour and size
        // spans are applied only when those values are given.
        spannableStringBuilder.setSpan(StyleSpan(style), index, index + strWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
      }

      parentStr.contains("%1\$s") -> {
        val index = parentStr.indexOf("%1\$s")
        // The token is 4 characters long, hence index + 4. For example, "Save %1$s now" with "20%"
        // gives "Save 20% now", and the spans cover 5..8.
        val result = parentStr.subSequence(0, index).toString() + strWord + parentStr.subSequence(index + 4, parentStr.length).toString()
        val spannableStringBuilder = SpannableStringBuilder(result)
        if (color != null)
          spannableStringBuilder.setSpan(ForegroundColorSpan(color), index, index + strWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (size != null)
          spannableStringBuilder.setSpan(AbsoluteSizeSpan(size), index, index + strWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(StyleSpan(style), index, index + strWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
      }
      else -> return SpannableStringBuilder(parentStr)
    }

  }

  /** build with the word at textSize pixels. */
  @JvmStatic
  fun d(locStr: CharSequence, highlightStr: Any?, textSize: Float, @SpanTypeFace textStyle: Int = Typeface.NORMAL): SpannableStringBuilder =
    build(locStr, highlightStr, textSize.toInt(), null, textStyle)

  /** build with the word at textSize pixels in highlightColor. */
  @JvmStatic
  fun b(locStr: CharSequence, highlightStr: Any?, textSize: Float, @ColorInt highlightColor: Int, @SpanTypeFace textStyle: Int = Typeface.NORMAL): SpannableStringBuilder =
    build(locStr, highlightStr, textSize.toInt(), highlightColor, textStyle)

  /**
   * A runtime-retained marker annotation placed on the style parameters above.
   */
  @Retention(AnnotationRetention.RUNTIME)
  annotation class SpanTypeFace
}

/** This text with its placeholder replaced by word, shown in colorTextDark (see SpanUtils.build). */
fun CharSequence.highlightText(word: Any?, @ColorInt colorTextDark: Int? = null): SpannableStringBuilder =
  SpanUtils.build(this, word, null, colorTextDark)
