package com.ixviria.android.model.businessobj

import com.vv.bodylib.vbody.ui.recyclerview.Paging

/** A page of order items of one order-list tab (e.g. to be reviewed) and the paging to the next. */
data class OrderStatusGoodsList(val order_goods_list: List<OrderGoodsInfo>? = null, val paging: Paging? = null)
