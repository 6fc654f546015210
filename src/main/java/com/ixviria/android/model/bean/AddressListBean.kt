/*
 * Wraps a nullable, mutable ArrayList of ShippingAddress values as address_list.
 */
package com.ixviria.android.model.bean

import com.ixviria.android.model.checkoutv2.ShippingAddress

data class AddressListBean(
    val address_list: ArrayList<ShippingAddress>?
)
