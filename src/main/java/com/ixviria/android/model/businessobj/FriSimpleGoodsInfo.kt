/*
 * Plain holder for a goods entry's ids, thumbnail and two prices, every field nullable.
 */
package com.ixviria.android.model.businessobj

data class FriSimpleGoodsInfo(
    val goods_id:Int? = 0,
    val virtual_goods_id:Int? = null,
    val goods_thumb:String? = null,
    val shop_price:Float? = 0f,
    val shop_price_exchange:Float? = 0f
)
