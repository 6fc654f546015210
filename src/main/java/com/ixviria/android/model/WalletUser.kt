/*
 * Serializable wallet balance record; every field starts null, so callers must handle missing
 * balances, display strings and unlock status.
 */
package com.ixviria.android.model

import java.io.Serializable

class WalletUser(
    var wallet_balance: Float? = null,
    var wallet_total_balance: Float? = null,
    var display_wallet_balance_exchange: String? = null,
    var display_wallet_total_balance_exchange: String? = null,
    var is_balance_unlock: Int? = null//是否为已解锁状态: 1.是 0.否
) : Serializable
