/*
 * Two currency and total pairs: one for display, one for the wallet balance.
 */
package com.ixviria.android.model

data class UserWallet(
    val display_wallet_currency: String?,
    val display_wallet_total_exchange: Float,
    val wallet_currency: String?,
    val wallet_total_balance: Float
)
