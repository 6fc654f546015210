package com.ixviria.android.model.sku

import com.vv.bodylib.vbody.bean.base.BaseResponse

/**
 * The SKU and amount chosen in the style dialog, whether it goes straight to checkout (isBuyNow),
 * the stock seen and the shipping way; after adding to the cart, whether that worked and the answer.
 */
data class SkuConfirmData(
    val sku_id: String = "",
    val goods_number: Int = 1,
    val isSuccess: Boolean = true,
    val baseResponse: BaseResponse<*>? = null,
    val isBuyNow: Boolean = false,
    val stock: Int? = null,
    var virtual_shipping_method_id: Int? = null
)
