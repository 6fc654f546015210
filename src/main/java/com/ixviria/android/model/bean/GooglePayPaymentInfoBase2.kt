/*
 * Wraps an optional PaymentResultInfo under payment_info, which stays null when not given.
 */
package com.ixviria.android.model.bean

data class GooglePayPaymentInfoBase2(
    var payment_info: PaymentResultInfo? = null
)
