package com.ixviria.android.web.bridge

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can travel in an Intent or Bundle. Only rightImage has no default, so callers
 * must always pass it.
 */
@Parcelize
data class ActionRightBean(var rightImage: String?, var rightText: String? = "", var rightTextColor: String? = "#bbbbbb",
                           var action:String? = null,var pageCode:String? = "",val alwaysShow: Boolean? = false)
    : Parcelable
