package com.vv.commonkit.share.bean

/** The link the server made for one platform. */
data class ShareLinkData(val share_url: String? = null)

/** How many share-to-earn chances are left today and in all, and what each share earns. */
data class SharingEarnMoneyChance(
    val today_earn_money_chance: Int? = 0,
    val total_earn_money_chance: Int? = 0,
    val each_share_earn_exchange: String? = "0"
)

/** Whether a share earned its reward. */
data class SharingEarnMoney(val result: Boolean? = false)
