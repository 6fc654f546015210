/*
 * Holds settings for a looping text display: its position and offsets, background, text style,
 * loop duration, an optional event map and the list of looped entries.
 */
package com.ixviria.android.model.operation

data class TextLooperData(
        val vova_link: String? = "",
        val event: HashMap<String, String>?,
        val loop_duration: String,
        val position_column: String,
        val position_column_offset_p: String,
        val position_row: String,
        val position_row_offset_p: String,
        val text_bg_color: String,
        val text_bg_img: String,
        val text_bg_size: String,
        val text_color: String,
        val text_icon: String,
        val text_size: String,
        val texts_list: List<LooperData>
)
