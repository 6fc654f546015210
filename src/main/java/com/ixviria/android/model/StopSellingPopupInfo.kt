/*
 * Parcelable popup texts: subtitle, content and two button labels, each possibly null.
 */
package com.ixviria.android.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StopSellingPopupInfo(
        val sub_title: String?,
        val content: String?,
        val button_up: String?,
        val button_down: String?) : Parcelable
