package com.ixviria.android.model.checkoutv2

/** What a confirmed payment method carries back: the address it pays for. */
data class PayData(val address: ShippingAddress? = null)
