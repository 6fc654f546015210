package com.vv.bodylib.vbody.pointout.sp.v2

/**
 * Only type is required; strings default to empty, element_position to -1, and extra to an empty
 * mutable map.
 */
data class ClickEventStruct(
    /**
     * {@link NGoodsType}
     */
    var type: NGoodsType,

    /**
     * 点击元素的描述
     */
    var element_name: String? = "",

    // **结合type 获取对应列表值
    var list_type: String? = "",

    /**
     * 如果是商品就是点击商品id
     */
    var element_id: String? = "",
    /**
     * enum 商品-上方商品(topBar) 商品-下方商品(bottom) 商品列表中的tag(list) 商品-布局中的点位商品(pointOut)
     */
    var element_type: String? = "",
    // 点击了第几个商品
    var element_position: Int? = -1,

    // 下面是固定的字段值
    var extra: MutableMap<String, String> = hashMapOf()
)
