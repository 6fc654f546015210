/*
 * Parcelable button text and link; both default to empty strings but still accept null.
 */
package com.vv.commonkit.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ButtonInfo(
    val text: String? = "",
    val link: String? = "",
) : Parcelable
