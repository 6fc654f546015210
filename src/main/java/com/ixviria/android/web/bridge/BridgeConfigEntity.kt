/*
 * Holds the display options parsed for a bridged web page, including any right-side action, and is
 * Parcelable so it can be passed in Intents or Bundles.
 */
package com.ixviria.android.web.bridge

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BridgeConfigEntity constructor(
    var immersive: Boolean? = false,
    var immersiveTitleColor: String? = "",
    var themeLight: Boolean? = false,
    var canScrollChangeTitle: Boolean? = true,
    var html: String? = "",//html是入参的html，非配置参数
    var actionRight: ActionRightBean? = null) : Parcelable {
}
