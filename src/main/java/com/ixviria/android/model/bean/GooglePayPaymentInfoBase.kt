/*
 * Wraps an optional GooglePayPaymentInfo under payment_info, which stays null when not given.
 */
package com.ixviria.android.model.bean

data class GooglePayPaymentInfoBase(
    var payment_info: GooglePayPaymentInfo? = null
)
