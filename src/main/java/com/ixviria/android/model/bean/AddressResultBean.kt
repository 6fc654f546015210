package com.ixviria.android.model.bean

/** The answer to saving an address: the saved address's id. */
data class AddressResultBean(val address_id: Int = 0)
