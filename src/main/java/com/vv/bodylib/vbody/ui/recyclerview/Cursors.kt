/*
 * Parcelable pair of paging cursors; after is nullable, while before is non-null with a default.
 */
package com.vv.bodylib.vbody.ui.recyclerview

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Cursors constructor(val after: String? = null, val before: String = "") : Parcelable
