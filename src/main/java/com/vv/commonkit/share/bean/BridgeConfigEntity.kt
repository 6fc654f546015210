/*
 * Bundles defaulted, nullable display flags, an html string and an optional ActionRightBean;
 * Parcelize can write the nested bean because it is Parcelable too.
 */
package com.vv.commonkit.share.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BridgeConfigEntity (
    var immersive: Boolean? = false,
    var immersiveTitleColor: String? = "",
    var themeLight: Boolean? =false,
    var canScrollChangeTitle: Boolean? = true,
    var html: String? = "",
    var actionRight: ActionRightBean? = null
): Parcelable
