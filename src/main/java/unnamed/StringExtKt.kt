/*
 * Extension helpers on String and nullable String for request bodies, casing, HTML, size specs,
 * colors and lenient number parsing. Most helpers with nullable receivers map null or empty input
 * to a default or zero, and the parsers catch exceptions and return that same fallback. The size
 * helpers read a "width_height" string after stripping whitespace.
 */
@file:JvmName("StringExtKt")

package unnamed

import android.graphics.Point
import android.graphics.PointF
import android.text.Spanned
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.MediaType
import okhttp3.RequestBody
import com.vv.rootlib.utils.UrlCodeUtils

fun String.createRequestBody(): RequestBody{
    val type = MediaType.parse("application/x-www-form-urlencoded")
    // The text is URL-decoded before being sent as a form-encoded body.
    return RequestBody.create(type, UrlCodeUtils.decode(this))
}

fun String?.capitalize(): String {

    if ( this.isNullOrEmpty()) {
        return ""
    }

    // Lowercases everything before upper-casing the first character, e.g. "hELLO" becomes "Hello",
    // using the default locale.
    val lowWord = this.lowercase(Locale.getDefault())

    val wordLength = lowWord.length
    val sb = StringBuilder(lowWord)
    if (wordLength > 0) {
        val first = sb[0]
        sb.setCharAt(0, first.uppercaseChar())
    }
    return sb.toString()
}

fun String.fromHtml(): Spanned{
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun String?.toPointF(default: PointF): PointF {

    if (this.isNullOrEmpty()) {
        return default
    }

    return try {
        // With limit 2, "3_4_5" splits into "3" and "4_5", whose float parse throws and yields the
        // default.
        val parts = StringUtils.stripWhitespace(this).split("_", limit = 2)
        if ( parts.size != 2) {
            return default
        }

        val width = parts[0].toFloat()
        val height = parts[1].toFloat()

        // A zero in either dimension returns the default.
        if (width == 0f || height == 0f) {
            return default
        }

        PointF(width, height)
    } catch (e: Exception) {
        default
    }
}

fun String?.toPoint(default: Int): Point {

    if (this.isNullOrEmpty()) {
        return Point(default, default)
    }

    return try {
        val parts = StringUtils.stripWhitespace(this).split("_", limit = 2)

        if ( parts.size != 2) {
            return Point(default, default)
        }

        // Unparsable parts become 0 and so fall back to the default square.
        val width = parts[0].toIntOrNull() ?: 0
        val height = parts[1].toIntOrNull() ?: 0

        if (width == 0 || height == 0) {
            return Point(default, default)
        }

        // Keeps the aspect ratio at height default, e.g. "200_100" with default 50 gives width 50
        // / 100 * 200 = 100, so Point(100, 50).
        val resultWidth = default.toFloat() / height * width

        Point(resultWidth.toInt(), default)

    } catch (e: Exception){
        Point(default, default)
    }
}


fun String?.toScaledSpec(): String? {

    var defaultWidth = 375

    if (this.isNullOrEmpty()) {
        return this
    }

    return try {
        val parts = StringUtils.stripWhitespace(this).split("_", limit = 2)
        if ( parts.size != 2) {
            return this
        }

        // A non-numeric part returns the input unchanged.
        val width = parts[0].toFloatOrNull() ?: return this
        val height = parts[1].toFloatOrNull() ?: return this

        "${defaultWidth}_" + (height / width * defaultWidth)
    } catch (e: Exception){
        this
    }

}

fun String?.toStringOrDefault(default: Any? = ""): String {
    // Null or empty text yields the default's string form, or "" when the default is null.
    return if(this.isNullOrEmpty()) default?.toString() ?: ""
    else this
}

fun String?.parseColor(@ColorInt default: Int): Int {
    return ColorUtils.instance.parseColorOrDefault(this, default)
}

/** A link as handled: without the blanks around it. */
fun String.formatLink(): String = trim()

fun String.replaceAll(regex: String, replacement: String): String{
    return Pattern.compile(regex).matcher(this).replaceAll(replacement)
}

fun String?.toBoolean(): Boolean {
    return if(this.isNullOrEmpty()) false
    else try {
        // Accepts "true" in any case or exactly "1"; anything else is false.
        this.equals("true", true) || this.equals("1")
    }catch (e: Exception){
        false
    }
}

fun String?.toDouble(): Double {
    return if(this.isNullOrEmpty()) 0.0
    else try {
        // BigDecimal accepts only numeric text, so input such as "NaN" or "abc" falls back to 0.0.
        BigDecimal(this).toDouble()
    }catch (e: Exception){
        0.0
    }
}

fun String?.toFloat(): Float {
    return if(this.isNullOrEmpty()) 0F
    else try {
        BigDecimal(this).toFloat()
    }catch (e: Exception){
        0F
    }
}

fun String?.toInt(): Int {
    // Trims first, so " 12 " parses to 12; a fraction is truncated, e.g. "3.9" gives 3.
    return if(this?.trim().isNullOrBlank()) 0
    else try {
        return BigDecimal(this?.trim()).toInt()
    }catch (e: Exception){
        0
    }
}

fun String?.toLong(): Long {
    return if(this.isNullOrEmpty()) 0L
    else try {
        // No trimming here, so " 5" fails to parse and returns 0L.
        return BigDecimal(this).toLong()
    }catch (e: Exception){
        0L
    }
}
