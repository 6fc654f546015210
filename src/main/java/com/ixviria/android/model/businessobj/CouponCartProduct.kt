/*
 * Plain data class, not Parcelable, whose goods list defaults to null when not supplied.
 */
package com.ixviria.android.model.businessobj

data class CouponCartProduct(
    val biz_type_goods_id_list: List<CouponBizTypeGoods>? = null
)
