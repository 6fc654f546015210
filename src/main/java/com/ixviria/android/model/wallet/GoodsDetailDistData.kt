/*
 * Groups four balance and template strings with a wallet, parcelable so it can pass between
 * Android components.
 */
package com.ixviria.android.model.wallet

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Every field is mutable and defaults to an empty string or null.
 */
@Parcelize
data class GoodsDetailDistData(
    var first_share_balance: String? = "",
    var max_invite_balance: String? = "",
    var receive_balance: String? = "",
    var first_share_template_id: String? = "",
    var user_wallet: UserWallet? = null
) : Parcelable
