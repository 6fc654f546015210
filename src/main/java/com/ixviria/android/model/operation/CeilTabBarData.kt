/*
 * Describes a tab bar configuration: an optional list of CeilTag entries plus string style and
 * color settings, with defaults for every property, parcelable via @Parcelize so it can travel in
 * a Bundle.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only data_api and num are declared var, so they alone can change after construction.
 */
@Parcelize
data class CeilTabBarData(
    val ceil_tag_lists: List<CeilTag>? = null,
    val goods_item_style: String = "normal",
    val price_color: String = "#1a1a1a",
    val right_img: String? = "",
    val tab_bg_color: String? = "#1c1c1c",
    val tab_selected_bg_color: String? = "#1c1c1c",
    val tab_text_color: String? = "#1c1c1c",
    val tab_selected_text_color: String? = "#1c1c1c",
    val tab_style: String? = "fill",
    var data_api: String? = "",
    val function_type: String? = "0",
    var num: Int = 2
) : Parcelable
