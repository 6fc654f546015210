package com.ixviria.android.model.checkoutv2

/** A heading of the address list (e.g. shipping / billing addresses). */
data class AddressGroupBean(val title: String? = null)
