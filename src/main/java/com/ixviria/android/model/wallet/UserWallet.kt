/*
 * Holds a user's wallet balance figures and unlock flag as nullable strings that default to empty,
 * and can be parcelled between Android components.
 */
package com.ixviria.android.model.wallet

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserWallet(var wallet_balance: String? = "",
                      var display_wallet_balance_exchange: String? = "",
                      var display_wallet_total_balance_exchange: String? = "",
                      var is_balance_unlock: String? = "",
                      var wallet_total_balance: String? = ""): Parcelable
