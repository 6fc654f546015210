package com.ixviria.android.model.checkoutv2

/** The cart goods that can't be shipped to a newly chosen country. */
data class CheckoutGoodsCheck(val invalid_order_goods_list: List<CheckoutGoodsInfoV2>? = null)
