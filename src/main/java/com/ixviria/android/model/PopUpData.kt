/*
 * Holds one reward popup's type, value, count, image and cache path, all nullable and parcelable.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from all five constructor properties, including the private
 * one.
 */
@Parcelize
data class PopUpData(
    private val reward_type: String?,
    val reward_value: String?,
    val reward_count: Int?,
    val reward_popup_image: String?,
    var imageCachePath: String?
) : Parcelable
