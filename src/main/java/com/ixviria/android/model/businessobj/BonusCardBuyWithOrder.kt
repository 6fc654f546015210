/*
 * Parcelable price and coupon data for buying a bonus card together with an order, with up to two
 * optional preview coupons.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * price, market_price and coupon_total have no defaults, so every construction must supply them;
 * can_buy_with_order falls back to false.
 */
@Parcelize
data class BonusCardBuyWithOrder(
    val can_buy_with_order: Boolean = false,
    val price: Double,
    val market_price: Double,
    val coupon_total: Double,
    val preview_coupon_0: BonusCardPreviewCoupon? = null,
    val preview_coupon_1: BonusCardPreviewCoupon? = null
) : Parcelable
