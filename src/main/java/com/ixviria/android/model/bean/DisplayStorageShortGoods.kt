/*
 * Parcelable pair of a goods thumbnail and its exchanged shop price.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DisplayStorageShortGoods(val goods_thumb: String?,
                                    val shop_price_exchange: String) : Parcelable
