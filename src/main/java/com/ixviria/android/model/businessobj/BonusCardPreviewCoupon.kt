/*
 * Parcelable pairing of a total count with an optional, null-by-default list of CouponsAndNum
 * entries.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BonusCardPreviewCoupon(
    val total: Int,
    val coupon_info_list: ArrayList<CouponsAndNum>? = null
):Parcelable
