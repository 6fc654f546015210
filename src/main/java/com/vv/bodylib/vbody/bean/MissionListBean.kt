/*
 * Parcelable mission entry carrying a code, a name, an image URL, a resource id and a divider
 * flag.
 */
package com.vv.bodylib.vbody.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MissionListBean(
    val mission_code: String?,
    val mission_name: String?,
    var missionImageUrl: String?,
    var missionImageResource: Int,
    var showDivider: Boolean
) : Parcelable
