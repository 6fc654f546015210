/*
 * Parcelable holder for coupon configurations, a displayed total amount and an activity stage,
 * each nullable and null by default.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BlackFridayCouponEntrance(
    var base_coupon_configs: List<GoodsDetailCoupon>? = null,
    var base_total_amount_display: String? = null,

    /**
     * 活动状态
     */
    var activity_stage: String? = null
): Parcelable
