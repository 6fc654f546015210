/*
 * Holds a fixed set of five country id strings and answers whether a given id belongs to it,
 * exposed as one shared instance that a nested holder creates and a lazy delegate hands out on the
 * first getInstance call.
 */
package com.ixviria.android.module.usercenter.address

import android.text.TextUtils

class AddressConfig {
    @JvmField
    val specialCountryIds = HashSet<String>()

    init {
        specialCountryIds.add("4124")
        specialCountryIds.add("4087")
        specialCountryIds.add("4003")
        specialCountryIds.add("3858")
        specialCountryIds.add("4056")
    }

    /**
     * Returns true if the given country id is one of the special country ids.
     */
    fun isSpecialCountry(countryId: String?): Boolean {
        // Null or empty ids return false before the set is consulted.
        if (TextUtils.isEmpty(countryId)) {
            return false
        }
        return specialCountryIds.contains(countryId)
    }

    private class InstanceHolder {
        companion object {
            val instance = InstanceHolder()
            val config = AddressConfig()
        }


        fun getConfig(): AddressConfig {
            return config
        }
    }

    companion object {
        /**
         * The lazy delegate defers reaching into the holder until getInstance is first called, so
         * later calls return that same config.
         */
        private val instance: Lazy<AddressConfig> = lazy {
            InstanceHolder.instance.getConfig()
        }
        fun getInstance(): AddressConfig = instance.value

    }

}
