/*
 * Describes a bonus card offer as a Parcelable value: price, market price, coupon total,
 * purchase-with-order flag and up to two preview coupons.
 */
package com.vv.commonkit.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * price, market_price and coupon_total are non-null without defaults, so construction must supply
 * them.
 */
@Parcelize
data class BonusCardPopup(
    /**
     * 是否可以随订单购买
     */
    val can_buy_with_order: Boolean = false,

    /**
     * 价格
     */
    val price: Double,
    /**
     * 市场价
     */
    val market_price: Double,
    /**
     * 优惠券总和
     */
    val coupon_total: Double,
    /**
     * 优惠券0
     */
    val preview_coupon_0: BonusCardPreviewCoupon? = null,
    /**
     * 优惠券1
     */
    val preview_coupon_1: BonusCardPreviewCoupon? = null,
): Parcelable
