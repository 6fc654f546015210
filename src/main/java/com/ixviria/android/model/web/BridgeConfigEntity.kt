/*
 * Carries parcelable page settings: immersive and light-theme flags, a title colour, a
 * scroll-title switch that defaults to true, HTML and an optional right action.
 */
package com.ixviria.android.model.web

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BridgeConfigEntity(
    var immersive: Boolean? = false,
    var immersiveTitleColor: String? = "",
    var themeLight: Boolean? = false,
    var canScrollChangeTitle: Boolean? = true,
    var html: String? = "",
    var actionRight: ActionRightBean? = null
) : Parcelable
