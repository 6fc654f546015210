package com.ixviria.android.model.order.list

/**
 * 订单列表tab头实体
 */
data class OrderTabs(
    val tabs: List<OrderTab>?,
    val filter: List<OrderFilter>?
)
