/*
 * Parcelable holder of Content arranged as one top item, a middle list, and one bottom item.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ShopWithConfidence(
    val top: Content? = null,
    val middle: List<Content>? = null,
    val bottom: Content? = null
) : Parcelable
