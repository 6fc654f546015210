/*
 * Describes one middle tab bar entry with four nullable fields that can be passed through a Parcel
 * via @Parcelize.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainMiddleTabBarDetail(
    val title: String?,
    val url: String?,
    val vova_link: String?,
    val event: String?
) : Parcelable
