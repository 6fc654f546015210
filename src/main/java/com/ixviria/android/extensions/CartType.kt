package com.ixviria.android.extensions

/**
 * Cart entry points. Each value's comment names the screen it comes from.
 */
enum class CartType {
    HOME,//首页
    GOODSDETAIL,//详情页
    TOP,//右上角
}
