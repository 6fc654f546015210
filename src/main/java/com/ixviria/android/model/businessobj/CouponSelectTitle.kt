package com.ixviria.android.model.businessobj

import android.graphics.drawable.Drawable

/** The look of the cart's coupon row title: background colour, text and its colour, and the icon. */
data class CouponSelectTitle(
    val titleBg: Int,
    val titleText: String?,
    val titleTextColor: Int,
    val titleTextIcon: Drawable?
)
