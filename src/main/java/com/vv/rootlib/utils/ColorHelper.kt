/*
 * Converts between color strings, resource ids and packed ARGB ints, judges brightness, and builds
 * a state list for views. The parsing methods swallow parse errors and return a fallback value.
 * Resource lookups go through the context from VovaApplication, so that context must be available.
 */
package com.vv.rootlib.utils

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.vv.rootlib.VovaApplication

object ColorHelper {
    @ColorInt
    fun parseColor(strColor: String?): Int {
        // -1 is the int for opaque white (0xFFFFFFFF), so a bad string gives the same result as
        // #FFFFFFFF.
        var defaultInt = -1
        try {
            defaultInt = Color.parseColor(strColor)
        } catch (e: Exception) {
        }

        return defaultInt
    }

    @ColorInt
     fun parseColor(strColor: String?, @ColorInt defaultColor: Int): Int {
        var defaultInt = defaultColor
        try {
            defaultInt = Color.parseColor(strColor)
        } catch (e: Exception) {
        }

        return defaultInt
    }

    @ColorInt
    fun getResColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(VovaApplication.getContext(), colorRes)
    }

    fun isDark(@ColorInt colorInt: Int?): Boolean {
        if (colorInt == null) {
            return true
        }

        try {
            val r = Color.red(colorInt)
            val g = Color.green(colorInt)
            val b = Color.blue(colorInt)
            // Compares a weighted sum of the channels against 192. Pure red gives 0.299*255 ≈
            // 76.2, which is dark; white gives about 252.7, which is light.
            return ((0.299 * r) + (0.578 * g) + (0.114 * b)) < 192
        } catch (e: Exception) {
            return false
        }

    }

    fun intToHexValue(@ColorInt number: Int): String {
        // Each channel becomes unpadded lowercase hex, so colorLenght adds a zero to single
        // digits. For example, 0xFF0A0B0C gives #ff0a0b0c.
        val alpha = Integer.toHexString(Color.alpha(number) and 0x000000FF)
        val red = Integer.toHexString(Color.red(number) and 0x000000FF)
        val green = Integer.toHexString(Color.green(number) and 0x000000FF)
        val blue = Integer.toHexString(Color.blue(number) and 0x000000FF)
        return "#" + colorLenght(alpha) + colorLenght(red) + colorLenght(green) + colorLenght(blue)
    }

    fun intResToHexValue(@ColorRes colorRes: Int): String {
        return intToHexValue(getResColor(colorRes))
    }

    private fun colorLenght(color: String): String {
        return if (color.length < 2) {
            0.toString() + color
        } else {
            color
        }
    }

    fun createColorStateList(@ColorInt normal: Int, @ColorInt pressed: Int, @ColorInt focused: Int, @ColorInt unable: Int): ColorStateList {
        // Colors pair with states by index, and ColorStateList takes the first matching set.
        // Pressed-and-enabled therefore wins over focus, and the final empty set matches anything,
        // so it falls back to normal.
        val colors = intArrayOf(pressed, focused, normal, focused, unable, normal)
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), // pressed
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused), // focused
                intArrayOf(android.R.attr.state_enabled), // enabled
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled), // disabled
                IntArray(0) // default
        )
        return ColorStateList(states, colors)
    }
}
