package com.ixviria.android.model

/** The prizes a user won, newest first. */
data class LotteryHistorys(val lottery_history: List<LotteryHistory>? = null)
