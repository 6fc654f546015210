/*
 * Describes one banner cell parsed by Gson. The image address and link accept several JSON key
 * names, and the other fields carry the span count and the size data for large-image and goods
 * layouts.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class MultiBannerData(
    val event: HashMap<String, String>?,
    @SerializedName(value = "url", alternate = ["image_url"])
    val image_url: String? = "",
    @SerializedName(value = "link", alternate = ["vova_link", "vovaLink"])
    val link: String? = "",
    var spanCount: Int = 6,
    var eventMap: HashMap<String, String>?,
    //对应4屏图片 双列 单行布局  大图相关数据
    var size: String? = null,
    var height: Int = 0,
    var width: Int = 0,
    //goods 大图相关数据
    var goods_size: String? = null,
    var goods_left_percent: Float = 0f,
    var goods_list: List<BannerGood>,
    var good_width: Int = 0
)
