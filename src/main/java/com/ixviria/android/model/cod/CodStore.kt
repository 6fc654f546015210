/*
 * Holds one store parsed by Gson, with its id taken from either of two JSON keys. Equality and
 * hashing use only the id and type, so stores that differ just in name, address or logo compare
 * equal and collapse into one entry in sets and maps.
 */
package com.ixviria.android.model.cod

import com.google.gson.annotations.SerializedName

data class CodStore constructor(
        @SerializedName(value = "store_address_id", alternate = ["store_id"])
        val store_address_id: String? = "",
        val store_name: String? = "",
        val store_address: String? = "",
        val store_type_id: String? = "",
        val store_logo: String? = "",
        val logo_size:String? = ""
){

    // Stores are identified by address id and type id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CodStore

        if (store_address_id != other.store_address_id) return false
        if (store_type_id != other.store_type_id) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, which matches equals treating two null ids as equal.
        var result = store_address_id?.hashCode() ?: 0
        result = 31 * result + (store_type_id?.hashCode() ?: 0)
        return result
    }
}
