/*
 * Parcelable size-chart entry pairing a name with an optional attribute list; getSizeChartAttr
 * reads that list by index and returns null instead of throwing past the end.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SizeChartSize(val attr_name: String?,
                         val attr_value: ArrayList<SizeChartAttr>? = null
) : Parcelable {
    fun getSizeChartAttr(i: Int): SizeChartAttr? {
        // With three attributes, index 2 returns the last one and index 3 yields null.
        return if (this.attr_value != null && this.attr_value.isNotEmpty() && this.attr_value.size > i) {
            this.attr_value[i]
        } else
            null
    }
}
