package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A banner of a theme or recommendation page: its image (url, size as "width_height"), title, link
 * with its tracking params, and place (index) on the page.
 */
@Parcelize
data class BannerInfo(
    val url: String? = null,
    val size: String? = null,
    val title: String? = null,
    val link: String? = null,
    val href_params: Map<String, String>? = null,
    val index: Int? = null,
    var bg_color: String? = null,
    val sales_volume: String? = null
) : Parcelable
