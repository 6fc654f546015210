/*
 * Wraps a nullable list of nullable string-to-string maps as a Parcelable value.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexPopupsOrder(val index_popups_order: List<Map<String,String>?>?) : Parcelable
