/*
 * Parcelable title, subtitle and coupon config shown with a goods detail, plus a bindable status
 * flag and a value formatted by CurrencyUtil.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import com.vv.bodylib.vbody.utils.CurrencyUtil

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsDetailSpecialUserCoupon(
    val title: String? = "",
    val sub_title: String? = "",
    val coupon_config: GoodsDetailCoupon? = null
): Parcelable {
    /**
     * This is left out of the parcel, so a restored copy starts with the flag false.
     */
    @IgnoredOnParcel
    val isCouponStatusCanGetOb = ObservableBoolean(false)

    fun getCouponValue(): String =
        CurrencyUtil.getCurrencyValue(coupon_config?.coupon_config_value)
}
