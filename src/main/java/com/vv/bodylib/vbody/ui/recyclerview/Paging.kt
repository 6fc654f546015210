/*
 * Parcelable paging state: optional cursors, previous and next strings defaulting to empty, and a
 * mutable type.
 */
package com.vv.bodylib.vbody.ui.recyclerview

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Paging constructor(
    val cursors: Cursors? = null,
    val previous: String? = "",
    val next: String? = "",
    var type: Int? = null

) : Parcelable
