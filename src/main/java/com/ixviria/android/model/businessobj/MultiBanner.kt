/*
 * Describes a banner block with a background color or image and banners grouped in rows.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName

data class MultiBanner (
    val background_color: String? = "",
    val background_image: String? = "",
    @SerializedName(value = "bannerList", alternate = ["banner_list"])
    val bannerList: List<List<MultiBannerData>>? = null
)
