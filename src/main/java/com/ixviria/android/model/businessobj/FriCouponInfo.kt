/*
 * Parcelable container pairing base coupons with limit coupon rounds, each round holding its own
 * coupon list; every field is nullable.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FriCouponInfo(
    val activity_stage: String? = null,
    val base_coupon_configs: List<GoodsDetailCoupon>? = null,
    val limit_coupon_configs: List<FriLimitCouponConfigs>? = null,
    val base_total_amount_display: String? = "0",
    val base_user_status: Int? = null
) : Parcelable
