/*
 * Parcelable holder pairing an integer total with an optional list of coupon-count entries that
 * defaults to null.
 */
package com.vv.commonkit.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BonusCardPreviewCoupon(
    val total: Int,
    val coupon_info_list: ArrayList<CouponsAndNum>? = null,
) : Parcelable
