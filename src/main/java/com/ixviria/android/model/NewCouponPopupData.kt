package com.ixviria.android.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 优惠券变化的弹窗信息
 */
@Parcelize
data class NewCouponPopupData(
    val old_display_order_amount_exchange: Float? = 0f,//旧值展示
    val new_display_order_amount_exchange: Float? = 0f,//新值展示
    val goods_thumb: String? = "",
    val order_change_coupon_discount_exchange: Float? = 0f,
    val currency_code: String? = "",
    val order_sn: String?
) : Parcelable
