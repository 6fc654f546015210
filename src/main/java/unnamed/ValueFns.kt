/*
 * Each function here passes its argument unchanged to NumberUtils, ResourceUtils, StringUtils or
 * ScreenUtils and returns that result.
 */
package unnamed

import androidx.annotation.StringRes

/** Top-level forms of the value and resource helpers. */

fun toIntSafely(value: Any?): Int = NumberUtils.parseInt(value)

/**
 * This calls ResourceUtils.getString2, as getString2 below does, so both give the same text for an
 * id.
 */
fun getString(@StringRes id: Int): String = ResourceUtils.getString2(id)

fun getString2(@StringRes id: Int): String = ResourceUtils.getString2(id)

fun escapeUnicode(text: String?): String = StringUtils.escapeUnicode(text)

fun isRtl(): Boolean = ScreenUtils.isRtl()

fun getStatusBarHeightSafe(): Int = ScreenUtils.getStatusBarHeightSafe()

fun dp2px(dp: Int): Int = ScreenUtils.dpToPx(dp)

/**
 * The Int is turned into a Float first, so 4 reaches dpToPxFloat as 4f.
 */
fun toPixelsFloat(dp: Int): Float = ScreenUtils.dpToPxFloat(dp.toFloat())
