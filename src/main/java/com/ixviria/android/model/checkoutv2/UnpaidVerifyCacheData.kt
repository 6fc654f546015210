package com.ixviria.android.model.checkoutv2

/**
 * A payment whose result was unknown, kept to check it later: the order, the pay method, and the
 * PayPal nonce (payment_token) and device data (clientInfo) to query with.
 */
data class UnpaidVerifyCacheData(
    val order_sn: String? = null,
    val payCode: String? = null,
    val pay_transaction_id: String? = null,
    val clientInfo: String? = null,
    val payment_token: String? = null
) {
    val nonce: String?
        get() = payment_token

    val deviceData: String?
        get() = clientInfo
}
