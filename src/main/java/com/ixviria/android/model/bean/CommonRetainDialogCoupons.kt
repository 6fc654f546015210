/*
 * Pairs a coupon status code, which stays mutable after construction, with an optional coupon
 * list.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import com.ixviria.android.model.businessobj.RetainCoupon
import kotlinx.android.parcel.Parcelize

/**
 * The coupon list defaults to null when omitted.
 */
@Parcelize
data class CommonRetainDialogCoupons(
    var coupon_status: Int,
    val coupon_list: List<RetainCoupon>? = null
): Parcelable
