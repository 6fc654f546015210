/*
 * Pairs optional pay data with an optional result string, both null by default.
 */
package com.ixviria.android.model.checkoutv2

data class PaymentMethodConfirm(
        val pay_data: PayData? = null,
        val result: String? = null
)
