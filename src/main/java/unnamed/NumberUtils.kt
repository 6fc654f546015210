package unnamed

import android.graphics.PointF

/**
 * Numbers and colours read from server text: null, blank or unparsable values give 0 (or the
 * default the caller passes).
 */
object NumberUtils {
    private fun text(v: Any?): String? = v?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    @JvmStatic fun parseInt(v: Any?): Int = text(v)?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: 0
    @JvmStatic fun toInt(v: Any?): Int = parseInt(v)
    @JvmStatic fun toIntSafe(v: Any?): Int = parseInt(v)
    @JvmStatic fun parseLong(v: Any?): Long = text(v)?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: 0L
    @JvmStatic fun toLongValue(v: Any?): Long = parseLong(v)
    @JvmStatic fun parseFloat(v: Any?): Float = text(v)?.toFloatOrNull() ?: 0f
    @JvmStatic fun toFloatOrZero(v: Any?): Float = parseFloat(v)
    @JvmStatic fun toDoubleOrZero(v: Any?): Double = text(v)?.toDoubleOrNull() ?: 0.0
    @JvmStatic fun parseNumber(v: Any?): Double = toDoubleOrZero(v)
    @JvmStatic fun toDouble(v: Any?): Double = toDoubleOrZero(v)
    @JvmStatic fun parseDouble(v: Any?): Double = toDoubleOrZero(v)
    @JvmStatic fun safeToInt(v: Any?): Int = parseInt(v)
    @JvmStatic fun isNumeric(v: String?): Boolean = text(v)?.toDoubleOrNull() != null

    @JvmStatic fun parseColor(hex: String?, default: Int): Int = ColorUtils.parseColorOrDefault(hex, default)
    @JvmStatic fun parseColorOrDefault(hex: String?, default: Int): Int = ColorUtils.parseColorOrDefault(hex, default)
    @JvmStatic fun toColorOrDefault(hex: String?, default: Int): Int = ColorUtils.parseColorOrDefault(hex, default)
    @JvmStatic fun toColor(hex: String?): Int = ColorUtils.parseColor(hex)

    /** "375_90" gives PointF(375, 90); anything else gives the default. */
    @JvmStatic
    fun parseSize(size: String?, default: PointF): PointF {
        val parts = size?.split("_")
        val x = parts?.getOrNull(0)?.toFloatOrNull()
        val y = parts?.getOrNull(1)?.toFloatOrNull()
        return if (x != null && y != null && x > 0 && y > 0) PointF(x, y) else default
    }
}

/** The same helper under the name other screens import. */
typealias NumberUtil = NumberUtils
