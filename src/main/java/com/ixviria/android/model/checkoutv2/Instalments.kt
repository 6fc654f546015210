package com.ixviria.android.model.checkoutv2

/** The instalment plans a card payment offers (installments_enable 1), in the order's currency. */
data class Instalments(
    val installments_enable: Int? = null,
    val order_currency_code: String? = null,
    val installments_info: List<InstalmentInfo>? = null
)
