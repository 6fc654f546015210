/*
 * Converts colors between forms. It parses hex strings into color ints with a fallback, and
 * formats color ints or color resources as eight-digit #aarrggbb strings. It also judges lightness
 * from weighted channel values and builds a selected/pressed ColorStateList. It keeps no state,
 * and instance returns the object itself.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import java.util.regex.Pattern

object ColorUtils {
    val instance: ColorUtils
        get() = this
    private val HEX_COLOR_REGEX = Pattern.compile("^#([0-9a-fA-F]{6})$")
    /**
     * Left-pads a single hex digit to two, so a channel of 10 gives "0a" rather than "a"; longer
     * strings pass through unchanged.
     */
    private fun padHex(hex: String): String {
        return if (hex.length < 2) {
            "0$hex"
        } else hex
    }

    fun createColorStateList(@ColorInt color: Int, @ColorInt colorPressed: Int): ColorStateList {
        // States are matched in order. Selected and pressed both map to color, and the empty set,
        // checked last, matches every other state and gets colorPressed.
        val colors = intArrayOf(color, color, colorPressed)
        val states = arrayOfNulls<IntArray>(3)
        states[0] = intArrayOf(android.R.attr.state_selected)
        states[1] = intArrayOf(android.R.attr.state_pressed)
        states[2] = intArrayOf()
        return ColorStateList(states, colors)
    }

    fun isLight(@ColorInt color: Int?): Boolean {
        // A null color counts as light.
        return if (color == null) {
            true
        } else try {
            // White (255, 255, 255) sums to about 252.7 and counts as light; pure red sums to
            // about 76.2 and does not.
            Color.red(color) * 0.299 + Color.green(color) * 0.578 + Color.blue(color) * 0.114 >= 192
        } catch (e: Exception) {
            false
        }
    }

    @ColorInt
    fun parseColor(hexString: String?): Int {
        return parseColorOrDefault(hexString, Color.WHITE)
    }

    @ColorInt
    fun parseColorOrDefault(hexString: String?, @ColorInt defColor: Int): Int {
        // Null, empty or whitespace-only input returns defColor without parsing.
        if (hexString.isNullOrBlank()) {
            return defColor
        }
        try {
            // A missing leading # is added, so "1a2b3c" parses as #1a2b3c. Anything
            // Color.parseColor rejects falls through to defColor.
            val colorStr = hexString.trim().let {
                if (it.startsWith("#")) it else "#$it"
            }
            return Color.parseColor(colorStr)
        } catch (e: Exception) {
        }
        return defColor
    }

    /**
     * return color value with # characters and alpha, example: #ff1a2b3c
     *
     * @param color
     */
    fun colorToHex(@ColorInt color: Int): String {
        // Each channel is formatted separately; 0xFF1A2B3C yields ff, 1a, 2b and 3c, giving
        // #ff1a2b3c.
        val alpha = Integer.toHexString(Color.alpha(color) and 255)
        val red = Integer.toHexString(Color.red(color) and 255)
        val green = Integer.toHexString(Color.green(color) and 255)
        val blue = Integer.toHexString(Color.blue(color) and 255)
        return "#" + padHex(alpha) + padHex(red) + padHex(green) + padHex(blue)
    }

    /**
     * return color value with # characters and alpha, example: #ff1a2b3c
     *
     * @param colorRes
     */
    fun resourceToHex(@ColorRes colorRes: Int): String {
        // Resolves the resource to a color int through ResourceUtils, then formats it as
        // colorToHex does.
        val color = ResourceUtils.getInstance().getColor(colorRes)
        return colorToHex(color)
    }
}

/** The same helper under the name other screens import. */
typealias ColorParser = ColorUtils
