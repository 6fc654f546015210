package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The regions the location API found for a place: country (region), province and city. */
@Parcelize
data class LocationRegion(
    var region: RegionBean? = null,
    var province: RegionBean? = null,
    var city: RegionBean? = null
) : Parcelable
