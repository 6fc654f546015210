package com.ixviria.android.model.businessobj

/** A page of order items of one order-list tab (e.g. to be reviewed). */
data class OrderStatusGoodsList(val order_goods_list: List<OrderGoodsInfo>? = null)
