/*
 * Parcelable pairing of a user coupon with a count; both fields are required.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponsAndNum(
    val num: Int,
    val coupon_config: UserCouponBean
): Parcelable
