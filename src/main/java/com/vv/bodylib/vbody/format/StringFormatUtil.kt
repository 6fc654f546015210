package com.vv.bodylib.vbody.format

import android.graphics.Color
import androidx.core.text.HtmlCompat
import java.util.Locale

/** Text and value conversions for texts and link parameters the server or resources give. */
object StringFormatUtil {

    /** A text with its html tags (bold, colour, line breaks) applied. */
    @JvmStatic
    fun toStyledText(text: String?): CharSequence = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** A title with each word capitalised ("order confirmation" gives "Order Confirmation"). */
    @JvmStatic
    fun toTitleText(text: String?): String =
        (text ?: "").split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }

    /** A colour such as "#FF4081"; the default when it is missing or not a colour. */
    @JvmStatic
    fun parseColor(color: String?, default: Int): Int =
        try {
            if (color.isNullOrBlank()) default else Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            default
        }

    @JvmStatic
    fun toBoolean(value: String?): Boolean = value == "1" || value.equals("true", true)

    @JvmStatic
    fun toInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0
}
