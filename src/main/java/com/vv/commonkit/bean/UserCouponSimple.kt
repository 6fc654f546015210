/*
 * Open Parcelable coupon type and value, both nullable; only the value can be reassigned after
 * construction.
 */
package com.vv.commonkit.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class UserCouponSimple(
    val coupon_config_coupon_type: String? = null,
    var coupon_config_value: String? = null,
) : Parcelable
