package com.ixviria.android.model.operation

import com.google.gson.annotations.SerializedName

/**
 * @Desc 运营位对象
 */
data class Module(
    val bg_color: String? = "", val bg_img: String? = "", val count_down: CountDown?,
    val goodsLists: List<GoodsLists>, val imgs: ArrayList<ConfigImg>?, val num: String? = "",
    val plist: Plist?, @SerializedName(value = "subtitle", alternate = ["sub_title"]) val subTitle: Subtitle?,
    val type: String? = "", val ceil_tag_lists: List<CeilTag>? = null)
