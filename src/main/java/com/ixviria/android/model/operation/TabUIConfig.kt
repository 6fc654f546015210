/*
 * Holds mutable, Parcelable display settings for a tab's goods; goodsItemCount defaults to 2 and
 * each string setting to empty.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TabUIConfig(
    var goodsItemCount: Int = 2,
    var goods_item_style: String? = "",
    var price_color: String? = "",
    var right_img: String? = "",
    var function_type: String? = ""
) : Parcelable
