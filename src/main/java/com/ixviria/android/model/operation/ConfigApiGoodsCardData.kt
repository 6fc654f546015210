/*
 * Holds one goods-card configuration: optional header strings defaulting to empty, a required
 * non-null event map, and an optional product list.
 */
package com.ixviria.android.model.operation

data class ConfigApiGoodsCardData(
    val activity_stage:String? ="",
    val header_bg_img:String? ="",
    val header_image_size:String? ="",
    val header_text:String? ="",
    val header_vova_link:String? ="",
    val header_event:HashMap<String,String> ,
    val products_list:List<GoodsCardData>?=null
)
