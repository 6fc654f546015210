/*
 * Goods-list API response that also carries an optional coupon message.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.GoodsListApiData

data class CouponGoodsData (
    val coupon_msg:String? = null
): GoodsListApiData()
