/*
 * Parcelable store category whose custom equality and hashing cover both fields, the same as the
 * generated data-class methods would.
 */
package com.ixviria.android.model.cod

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CodStoreCategory(
        val store_type_id: String? = "",
        val store_type_name: String? = "",
) : Parcelable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CodStoreCategory

        if (store_type_id != other.store_type_id) return false
        if (store_type_name != other.store_type_name) return false

        return true
    }

    /**
     * Uses the 31 multiplier over type id then name, so swapping the two values changes the hash;
     * a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = store_type_id?.hashCode() ?: 0
        result = 31 * result + (store_type_name?.hashCode() ?: 0)
        return result
    }
}
