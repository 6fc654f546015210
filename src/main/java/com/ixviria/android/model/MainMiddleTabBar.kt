/*
 * Parcelable wrapper holding one nullable MainMiddleTabBarData record.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainMiddleTabBar(
    val tabbar_detail: MainMiddleTabBarData?
) : Parcelable
