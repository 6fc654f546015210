/*
 * Holds a parcelable right-side action: an optional image, text with a grey default colour, an
 * action string and a page code.
 */
package com.ixviria.android.model.web

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActionRightBean(
    var rightImage: String?,
    var rightText: String? = "",
    var rightTextColor: String? ="#bbbbbb",
    var action: String? = null,
    var pageCode: String? = ""
)  : Parcelable
