/*
 * Parcelable description of one onboarding page: image, title and body resources plus its tracking
 * element name.
 */
package com.ixviria.android.module.spalsh

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GuidePage(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val content: Int,
    val elementName: String
) : Parcelable
