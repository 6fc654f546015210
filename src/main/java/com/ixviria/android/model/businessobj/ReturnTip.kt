/*
 * Parcelable pair of a return-tip flag and its title.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReturnTip(val has_return_tip: Boolean, val title: String) : Parcelable
