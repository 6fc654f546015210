package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A country, state, city or district of an address: its id, name and code. */
@Parcelize
data class RegionBean(
    var region_id: Int = 0,
    var region_name: String? = null,
    var region_code: String? = null
) : Parcelable {
    /** Equal when the ids match, as the address form looks a stored region up by its id alone. */
    override fun equals(other: Any?): Boolean = other is RegionBean && other.region_id == region_id

    override fun hashCode(): Int = region_id
}
