package com.vv.bodylib.vbody.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountryBean(
    var region_id: Int = 0,
    var region_code: String? = null,
    var region_name: String? = null,
    var group_name: Char? = null,
    var region_icon: String? = null,
    var isPrior: Boolean = false,
    val is_active: Int? = 1,
    /** The phone calling code, given for the countries where cash on delivery is offered. */
    var area_code: String? = null
) : Parcelable, IGetGroup {

    /**
     * Equal when both codes are non-null and match, or when the ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CountryBean) {
            return false
        }
        if ((region_code != null && other.region_code != null && region_code == other.region_code) || other.region_id == region_id) {
            return true
        }
        return false
    }

    override fun getGroupName(): String {
        // The group letter as text, or empty when no group is set.
        return group_name?.toString() ?: ""
    }

    override fun hashCode(): Int {
        // Constant, since equal beans may differ in either id or code.
        return 0
    }

    override fun toString(): String {
        return region_name  ?: ""
    }
}
