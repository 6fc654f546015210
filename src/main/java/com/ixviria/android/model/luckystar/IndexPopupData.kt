/*
 * Popup title, body and two button texts, all nullable, Parcelable via @Parcelize.
 */
package com.ixviria.android.model.luckystar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexPopupData(val title: String? = "", val body: String? = "", val btn_copy: String? = "",
	val btn_link: String? = "") : Parcelable
