/*
 * Wraps an optional PopupCoupon; unlike it, this holder is not parcelable.
 */
package com.ixviria.android.model.bean

data class PopupCouponPageInfo(
        var popup_coupon: PopupCoupon?
)
