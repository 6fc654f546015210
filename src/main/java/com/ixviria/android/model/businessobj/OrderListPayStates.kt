package com.ixviria.android.model.businessobj

/** The order and pay statuses of an order, as text. */
data class OrderListPayStates(
    val order_status: String? = null,
    val pay_status: String? = null
)
