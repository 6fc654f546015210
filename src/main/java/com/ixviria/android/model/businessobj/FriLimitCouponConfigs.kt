/*
 * Describes one limit coupon round: its id, a reminder flag, start and end times with a formatted
 * start, a countdown, and its coupons.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FriLimitCouponConfigs(
    val round_id: Int? = null,
    val is_reminded: Int? = null,
    val stime: String? = null,
    val etime: String? = null,
    val stime_format: String? = null,
    val countdown: FriCountdownTimestamp? = null,
    val base_coupon_configs: List<GoodsDetailCoupon>? = null
) : Parcelable
