/*
 * Holds a coupon amount and use limit, each with a matching display string, and all four fields
 * are mutable and start null.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurpriseRewardCoupon(
        var coupon_amount: String? = null,
        var display_coupon_amount: String? = null,
        var coupon_use_limit: String? = null,
        var display_coupon_use_limit: String? = null
) : Parcelable
