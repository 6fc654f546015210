/*
 * Parcelable paging state: optional cursors, plus previous and next strings that default to empty.
 */
package com.vv.bodylib.vbody.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Paging(
    val cursors: Cursors? = null,
    val previous: String? = "",
    val next: String? = ""
) : Parcelable
