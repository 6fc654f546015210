package com.ixviria.android.model.bean

import java.io.Serializable

/**
 * 信用卡临时信息
 */
data class TempCreditInfo(
    val card_number: String?,
    val expireYear: Int,
    val expireMonth: Int,
    val cvv: String?,
    val holder_name: String? = null,
) : Serializable
