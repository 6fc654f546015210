/*
 * Mutable parcelable entrance record; only isHightLight has a default (false), so callers may omit
 * it.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlashSaleEntrance(
    var has_flash_sale_entrance: Boolean, var title: String, var guide: String, var isHightLight: Boolean = false, var link: String) : Parcelable
