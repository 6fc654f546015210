package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The regions one level below a region, as the region API lists them. */
@Parcelize
data class RegionListBean(var region_list: List<RegionBean>? = null) : Parcelable {
    /** The id of the region at [pos] in the list, 0 when there is none. */
    fun getReginIdByPos(pos: Int): Int = region_list?.getOrNull(pos)?.region_id ?: 0

    fun getReginName(pos: Int): String? = region_list?.getOrNull(pos)?.region_name

    fun getSelectedRegionId(pos: Int): String = getReginIdByPos(pos).toString()

    fun isEmpty(): Boolean = region_list.isNullOrEmpty()
}
