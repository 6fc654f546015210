/*
 * Parcelable holder of two cursor strings; only after may be null.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Cursors(val after: String? = null, val before: String = "") : Parcelable
