/*
 * Describes one mission entry with its code, name, image and divider flag.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code. Code and name are read-only, while the image fields and
 * showDivider stay mutable.
 */
@Parcelize
data class MissionListBean(val mission_code: String?,
                           val mission_name: String?,
                           var missionImageUrl: String?,
                           var missionImageResource: Int,
                           var showDivider: Boolean): Parcelable
