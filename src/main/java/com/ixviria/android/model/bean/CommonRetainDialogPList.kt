/*
 * Holds an optional list of goods, defaulting to null, as a Parcelable value.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import com.ixviria.android.model.domain.Goods
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommonRetainDialogPList(
    val product_list: List<Goods>? = null
): Parcelable
