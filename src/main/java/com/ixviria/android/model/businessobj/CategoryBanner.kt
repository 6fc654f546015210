/*
 * Parcelable banner holding a nullable url, vova_link and event string.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryBanner(val url: String?,val vova_link: String?,val event: String?) : Parcelable
