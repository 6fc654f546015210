package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys; activity_logo is also read from "icon". Gson may skip Kotlin
 * defaults, so missing fields stay null or zero.
 */
data class OrderInfo(
    val order_status_id: Int,
    val order_status: String?,
    val order_sn: String?,
    val display_order_amount_exchange: String?,
    val order_goods_list: List<OrderGoodsInfo>?,
    val order_time: String?,
    val order_timestamp: Long?,
    val payment_id: String?,
    val currency_code: String?,
    val order_type: Int,
    val luckystar_info: LuckystarInfo?,
    val cash_payment_info: CashPaymentInfo?,
    val latest_pay_time: CountDown?,
    @SerializedName(value = "icon", alternate = ["activity_logo"]) val activity_logo: String? = "",
    val status_list: OrderListPayStates?,
    val abnormal_address_info: AbnormalAddressInfo? = null
)
