package com.ixviria.android.model.businessobj

/** Which parts of an order item's SKU row show: its state, its style text, its price and its count. */
data class OrderListShowSkuInfoBean(
    var showSkuState: Boolean = false,
    var showSkuValue: Boolean = false,
    var showSkuPrice: Boolean = false,
    var showSkuCount: Boolean = false
)
