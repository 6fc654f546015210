/*
 * Pairs a result flag, false by default, with an optional wallet.
 */
package com.ixviria.android.model.wallet

data class FirstShareAward(
    var user_wallet: UserWallet? = null,
    val result: Boolean = false
)
