package com.ixviria.android.model.businessobj

import com.ixviria.android.model.operation.ConfigImg

import java.util.ArrayList

/**
 * 分组的信息流布局key是type
 * 每一组配置的信息流商品类型是num
 */
data class HomeConfigImage(val imgs: ArrayList<ConfigImg>?,
                           val num: String?,
                           val type: String)
