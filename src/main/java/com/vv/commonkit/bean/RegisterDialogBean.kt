/*
 * Parcelable dialog content: title and message default to empty strings, while both buttons
 * default to null, so readers must null-check them.
 */
package com.vv.commonkit.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterDialogBean(
    val title: String? = "",
    val message: String? = "",
    val positive_btn: ButtonInfo? = null,
    val negative_btn: ButtonInfo? = null
) : Parcelable
