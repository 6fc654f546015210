package com.ixviria.android.model

/**
 * Immutable pair of an unpaid-order Int and an optional UserWallet.
 */
data class WalletInfo(
        val has_unpaid_order: Int,
        val user_wallet: UserWallet?
)
