package com.vv.bodylib.vbody.model

/**
 * 多布局数据 model
 *
 */
class MultiTypeRecyclerItemData(
    //type
    var mViewType: Int,
    //数据
    var mData: Any,
    //数量
    val itemCount: Int? = null,
    //排序索引
    val sortIndex: Int? = null
)
