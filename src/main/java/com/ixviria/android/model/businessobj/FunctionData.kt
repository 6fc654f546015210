/*
 * Parcelable row model giving an icon resource, a title and flags for a "more" marker and a
 * divider.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FunctionData(
    val showMore: Boolean,
    val showDivider: Boolean,
    val iconRes: Int,
    val title: String?
) : Parcelable {

}
