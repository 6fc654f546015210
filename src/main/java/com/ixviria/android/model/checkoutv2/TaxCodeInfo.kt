package com.ixviria.android.model.checkoutv2

/** The tax code a payment method asks for, and the one the user gave last. */
data class TaxCodeInfo(val tax_code_type: String? = null, val last_tax_code: String? = null)
