/*
 * Holds an order number with two amount and code pairs, all non-null strings.
 */
package com.ixviria.android.model.bean

data class GooglePayPaymentInfo(
    val order_sn: String,
    val order_us_amount: String,
    val order_us_code: String,
    val order_currency_amount: String,
    val order_currency_code: String
)
