/*
 * Holds the details of a payment result in a parcelable data class, with Gson key mapping on two
 * fields. It also has one helper that turns the string free-sale flag into a Boolean.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.luckystar.RetainingDialogData
import kotlinx.android.parcel.Parcelize
import unnamed.toBoolean

/**
 * Every field has a default, so building this with no arguments gives null, false, 0, an empty
 * link and a pay status of 2. The retain-copy and link fields also read any of their listed
 * alternate JSON key names.
 */
@Parcelize
data class PaymentResultInfo(
    var order_sn: String? = null,
    val order_us_amount: String? = null,
    val order_us_code: String? = null,
    val order_currency_amount: String? = null,
    val order_currency_code: String? = null,
    val consignee: String? = null,
    val tel: String? = null,
    val address: String? = null,
    val email: String? = null,
    val shipping_fee: String? = null,
    val goods_amount: String? = null,
    val payment_id: String? = null,
    val luckystar_group_id: String? = null, // 幸运星id
    val is_use_wallet_balance: Boolean? = false, // 是否抵扣现金余额
    val points_obtain: Int? = 0, // 订单可获取积分
    val order_type: Int? = 0,
    val is_free_sale_order: String? = null,
    val is_freebies_discount_order: Boolean? = false,
    val freebies_order_gift_coupon: FreebiesOrderGifInfo? = null, // 确认订单返回领取优惠券
    @SerializedName(
        value = "luckystar_retain_copy", alternate = [
            "luckystarRetainCopy",
            "lucky_star_retain_copy"
        ]
    )
    val luckyStarRetainCopy: RetainingDialogData? = null,

    @SerializedName(
        value = "redirect_link", alternate = [
            "vovaLink",
            "vova_link",
            "link",
            "vovalink"
        ]
    )
    val vovaLink: String? = "",

    // 订单支付状态
    val pay_status: Int? = 2
) : Parcelable {
    /**
     * Hands the nullable string to the imported toBoolean extension, so that extension decides
     * what a null or unexpected value maps to.
     */
    fun isFreeSaleOrder(): Boolean = is_free_sale_order.toBoolean()
}
