package com.ixviria.android.model

/** The coupon change of an order after paying, shown in the new-coupon pop-up. */
data class NewCouponBean(val popups: NewCouponPopupData? = null)
