package com.ixviria.android.model.businessobj

import java.io.Serializable

/** The goods (ids) of a business type, for coupons limited to that type (relation_type "biz_type"). */
data class CouponBizTypeGoods(
    val biz_type: String? = null,
    val goods_id_list: List<String>? = null
) : Serializable
