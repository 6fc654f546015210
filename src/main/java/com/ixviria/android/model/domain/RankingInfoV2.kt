/*
 * Parcelable ranking entry with type, name, title, link and icon, all optional strings.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
 class RankingInfoV2(val type: String?,
                     val name: String?,
                     val title: String?,
                     val link: String?,
                     val icon: String?) : Parcelable
