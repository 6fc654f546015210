/*
 * Parcelable paging cursors: after may be null, and before defaults to empty.
 */
package com.vv.bodylib.vbody.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Cursors(
    val after: String? = null,
    val before: String = ""
) : Parcelable
