/*
 * Describes one configurable module as Gson deserializes it: every field is nullable with a
 * default, and nested objects such as images, coupons and ConfigInnerData hang off it.
 */
package com.ixviria.android.model.operation

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts the names listed under alternate, so either module_size or bg_size fills bg_size,
 * and either subtitle or sub_title fills subTitle; the JSON key texts fills textLooperData.
 */
data class ConfigModule(
    val type: String? = "",
    val bg_color: String? = "",
    val bg_img: String? = "",
    val num: String? = "",
    val distinct_id: String? = "0",
    @SerializedName(value = "module_size", alternate = ["bg_size"])
    val bg_size: String? = "",
    val count_down: CountDown? = null,
    val imgs: ArrayList<ConfigImg>? = null,
    val plist: Plist? = null,
    val category_data: ConfigCategoryData? = null,
    @SerializedName(value = "subtitle", alternate = ["sub_title"])
    val subTitle: Subtitle? = null,
    val couponItems: ArrayList<CouponItem>? = null,
    val watermarks: HashMap<Int, String>? = null,
    val isIssueAuto: Boolean? = false,
    @SerializedName("texts")
    val textLooperData: TextLooperData? = null,
    val ceil_tag_data: CeilTabBarData? = null,
    val inner_data: ConfigInnerData? = null,
    val data_api: String? = "",
)
