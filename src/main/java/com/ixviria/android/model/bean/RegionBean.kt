package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A country, state, city or district of an address: its id, name and code. */
@Parcelize
data class RegionBean(
    var region_id: Int = 0,
    var region_name: String? = null,
    var region_code: String? = null
) : Parcelable
