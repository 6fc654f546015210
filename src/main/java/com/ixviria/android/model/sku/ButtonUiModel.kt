/*
 * Holds a button's text and colors, plus an optional RightBuyNowUiModel and a flag that leaves the
 * left add-cart button shown by default.
 */
package com.ixviria.android.model.sku

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ButtonUiModel(
    var text: CharSequence, @ColorInt var textColor: Int, // 颜色
    @ColorInt var backgroundColor: Int, var rightBuyNowUiModel: RightBuyNowUiModel? = null, // 左button 不显示的情况
    var leftAddCartNotShow: Boolean = false
) : Parcelable
