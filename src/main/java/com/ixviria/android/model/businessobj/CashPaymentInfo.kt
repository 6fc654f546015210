package com.ixviria.android.model.businessobj

/**
 * The cash payment (e.g. Boleto, Konbini) of an unpaid order: its payment id, and the time left to
 * pay (epoch seconds, now and end) with the days allowed.
 */
data class CashPaymentInfo(
    var payment_id: String? = null,
    val now_time: Long = 0,
    val end_time: Long = 0,
    val max_day: Int? = null,
    val payment_url: String? = null
)
