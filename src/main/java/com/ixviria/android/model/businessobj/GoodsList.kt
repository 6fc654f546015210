/*
 * Holds a page of goods, a total count and paging; @Parcelize generates the Parcelable code.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.ixviria.android.model.domain.Goods
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsList(
    val data: ArrayList<Goods>?,
    val total: Int,
    val paging: Paging?
) : Parcelable
