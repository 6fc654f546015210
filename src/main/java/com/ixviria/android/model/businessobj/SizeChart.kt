/*
 * Parcelable pair of a size chart flag and its non-null URL.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SizeChart(
    val has_size_chart: Boolean,
    val size_chart_url: String,
) : Parcelable
