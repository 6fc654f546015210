/*
 * Groups a theme color, a ButtonUiModel and an optional price text color into one Parcelable
 * value.
 */
package com.ixviria.android.model.sku

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddCartViewUiModel(
    @ColorInt val themeColor: Int, val buttonUiModel: ButtonUiModel, // 价格字体颜色
    @ColorInt var goodPriceTextColor: Int? = null
) : Parcelable
