/*
 * Holds a result flag, a wallet and two share strings; every constructor argument has a default.
 */
package com.ixviria.android.model.wallet

data class EarnMoneysData(var user_wallet: UserWallet? = null,
                          val result:Boolean=false,
                          val first_share_balance: String? = "",
                          val first_share_template_id: String? = ""
)
