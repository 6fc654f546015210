package com.ixviria.android.model.businessobj

/** The user's coins on the account page. */
data class Coins(val user_coins: Int? = null)
