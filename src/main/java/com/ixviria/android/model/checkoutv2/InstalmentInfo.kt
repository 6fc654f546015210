package com.ixviria.android.model.checkoutv2

/** An instalment plan: the number of instalments, each instalment's amount (fee) and the total. */
data class InstalmentInfo(
    val installments: Int? = null,
    val installments_fee: String? = null,
    val installments_amount: String? = null
)
