/*
 * Holds nullable settings for a right-side action and is parcelable through Parcelize; only
 * rightImage lacks a default and must be passed.
 */
package com.vv.commonkit.share.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActionRightBean(
    var rightImage:String?,
    var rightText: String? = "",
    var rightTextColor: String? = "#bbbbbb",
    var action: String? = null,
    var pageCode: String? = ""
) : Parcelable
