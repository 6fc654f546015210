/*
 * Parcelable region with an observable check flag for data binding.
 */
package com.ixviria.android.model.cod

import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class RegionData(
    val cvs_region_id : String? = "",
    val cvs_region_name : String? = ""
) : Parcelable {
    /**
     * The flag is not written to the parcel, so a restored region always starts unchecked.
     */
    @IgnoredOnParcel
    var checkedOb = ObservableBoolean(false)
}
