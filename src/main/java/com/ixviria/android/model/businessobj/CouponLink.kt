/*
 * Parcelable title and link pair; both default to empty strings, not null.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponLink(
    val title: String? = "",
    val vova_link: String? = ""
) : Parcelable
