/*
 * Parcelable paging cursors and links; previous and next default to empty strings.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Paging(val cursors: Cursors? = null, val previous: String? = "", val next: String? = "") : Parcelable
