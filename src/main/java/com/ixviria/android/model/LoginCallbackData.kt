/*
 * Parcelable record of two nullable flags, a tips string and a string map; only firstRegister and
 * businessMap have defaults.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginCallbackData(
    var needCoinsDialog: Boolean?,
    var firstRegister: Boolean? = false,
    var loginTips: String?,
    val businessMap: HashMap<String, String>? = HashMap()
) : Parcelable
