package com.ixviria.android.model

// 主 data class
data class BniModel(
    var order_sn: String?,
    val now_time: Long,
    val end_time: Long,
    val payment_code: String?,
    val payment_id: Int?,
    val amount: String?,
    val currency_code: String?,
    var payment_guilds: List<BniGuideStr>? // guilds 是 BniGuideStr 类型的列表
)
