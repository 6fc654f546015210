package com.ixviria.android.model.businessobj

/** A page of the user's orders and the cursor of the next page. */
data class OrderListInfo(
    val order_list: List<OrderInfo?>? = null,
    val after: String? = null
)
