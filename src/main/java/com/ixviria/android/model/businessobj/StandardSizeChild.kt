/*
 * Groups StandardSize entries under one name, with the list defaulting to null so an absent list
 * differs from an empty one.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StandardSizeChild(val attr_name: String?, val attr_value: List<StandardSize>? = null) :
    Parcelable
