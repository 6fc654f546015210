/*
 * Holds nullable style strings for one homepage module: text colors, background image and colors,
 * icon, border, and start and end background colors.
 */
package com.ixviria.android.model.businessobj

data class HomeStyle(
    val module: String?,
    val color: String?,
    val color_checked: String?,
    val bg_url: String?,
    var inner_bg_color: String?,
    var icon: String?,
    var border_color: String?,
    var bg_color_start: String?,
    var bg_color_end: String?
)
