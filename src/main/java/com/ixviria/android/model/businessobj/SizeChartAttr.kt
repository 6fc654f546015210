/*
 * Parcelable size attribute with a name and cm and inch strings.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SizeChartAttr(
    val name: String? = null,
    val cm: String? = null,
    val inch: String? = null,
    var value: String? = null,
    var position: Int? = -1
) : Parcelable
