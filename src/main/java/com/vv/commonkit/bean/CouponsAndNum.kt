/*
 * Parcelable pairing a coupon configuration with an integer count; neither field is nullable.
 */
package com.vv.commonkit.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponsAndNum(
    val num: Int,
    val coupon_config: UserCouponSimple
) : Parcelable
