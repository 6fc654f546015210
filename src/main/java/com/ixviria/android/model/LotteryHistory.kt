package com.ixviria.android.model

/** A prize won: its name, icon and when it was won. */
data class LotteryHistory(
    val reward_name: String? = null,
    val reward_icon: String? = null,
    val reward_time: String? = null
)
