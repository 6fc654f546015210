/*
 * Describes a right-side buy-now button; every field has a default, so an instance built with no
 * arguments is hidden and has null text and colors.
 */
package com.ixviria.android.model.sku

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RightBuyNowUiModel(
    var rightBuyNowShow: Boolean = false, var rightText: CharSequence? = null, @ColorInt var rightTextColor: Int? = null, @ColorInt var rightBackgroundColor: Int? = null
) : Parcelable
