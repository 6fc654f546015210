package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The regions one level below a region, as the region API lists them. */
@Parcelize
data class RegionListBean(var region_list: List<RegionBean>? = null) : Parcelable
