/*
 * Holds one withdrawal-balance snapshot: available currencies, remaining withdrawal count, risk
 * flag and messages, limit texts, and the nested WithdrawUserWallet.
 */
package com.ixviria.android.model

/**
 * Four nullable properties have no default, so every constructor call must pass them.
 */
data class WithdrawBalance(
    val currencies: ArrayList<String>?,
        val  is_risk_user: Boolean?=false,
        val withdraw_left_times:Int=0,
        var user_wallet: WithdrawUserWallet?,
    var display_withdraw_balance_exchange: String?,
    var withdraw_balance:String?,
    var result:Boolean?=false,
    var risk_msg: String?="",
    var withdraw_amount_limit_msg:String? = "",
    var withdraw_limit_amount_exchange:String? = "0.00",
    var first_withdraw_under_limit_info:String?=""
)
