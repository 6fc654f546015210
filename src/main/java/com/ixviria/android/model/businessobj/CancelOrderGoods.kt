package com.ixviria.android.model.businessobj

/** A goods to put back in the cart (buy again), sent as JSON: its SKU and quantity. */
data class CancelOrderGoods(val sku_id: String?, val goods_number: Int)
