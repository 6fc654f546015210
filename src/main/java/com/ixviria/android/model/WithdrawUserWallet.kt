/*
 * A Parcelable wallet balance pair; Parcelize generates the parcel writing and reading code from
 * both properties.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
 data class WithdrawUserWallet(
     var wallet_balance: String?,
var  display_wallet_balance_exchange: String
) :Parcelable
