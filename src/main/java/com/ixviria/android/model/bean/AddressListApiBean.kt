/*
 * Wraps a nullable list of ShippingAddress values in the store_address_list property.
 */
package com.ixviria.android.model.bean

import com.ixviria.android.model.checkoutv2.ShippingAddress

data class AddressListApiBean(
    val store_address_list: List<ShippingAddress>?
)
