package com.ixviria.android.model.flashsale

/** The flash sale's save-money reminder: the amount the user may save, or the nav bar text. */
data class FlashSaleSaveMoneyMsg(
    val remind_amount: String? = null,
    val nav_bar_msg: String? = null
)
