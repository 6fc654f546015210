package com.ixviria.android.model.operation

import unnamed.DisplayUtils
import unnamed.NumberUtils
import kotlin.math.roundToInt

data class FloorButtonData(
    val height: String? = "",
    val floor_list: ArrayList<FloorData>?
) {
    // Scales the configured height from a 375-unit design width to the screen width.
    fun getFloorHeight(): Int {
        // For example, height "50" on a 750-pixel-wide screen gives 750 * 50 / 375 = 100.
        return (DisplayUtils.getScreenWidth() * NumberUtils.parseNumber(height) / 375).roundToInt()
    }
}
