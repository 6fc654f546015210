/*
 * Holds one lottery result as a serializable value: its status, group, timing, descriptive text,
 * repurchase options, linked goods and source page.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills luckyStarOrderType from the JSON key luckystar_order_type, or from lottery_order_type
 * when that alternate name is used. has_redeem defaults to null while the other optional strings
 * default to empty, and from_page cannot be null.
 */
data class LuckystarInfo(
        val lottery_result_status: Int? = -2,
        val group_id: String? = "",
        val lottery_result_copy: String? = "",
        val lottery_time: String? = "",
        val lottery_result_desc: String? = "",
        val lottery_gifts_order_desc: String? = "",
        val can_buy_again: Int? = 0,
        val buy_again_activity_id: Int? = 0,
        val virtual_goods_id: Int? = 0,
        val sku_id: String? = "",
        @SerializedName("luckystar_order_type", alternate = ["lottery_order_type"])
        val luckyStarOrderType: Int? = 0,
        val link: String? = "",
        val luckystar_goods_item_text: String? = "",
        val from_page: String = "",
        val has_redeem: String? = null
) : Serializable
