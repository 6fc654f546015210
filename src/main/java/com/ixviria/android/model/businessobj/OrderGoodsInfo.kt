/*
 * Holds one order goods line parsed from JSON, where the SerializedName alternates accept either
 * key, plus local helper fields. It adds a resized-thumbnail cache that convertThumb fills and
 * getConvert_goods_thumb reads, a JSON round-trip copy, and checks on the numeric status codes.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import com.ixviria.android.module.order.OrderListStatus
import java.io.Serializable
import unnamed.JsonUtils2
import unnamed.StringUtils

/**
 * @describe   订单商品实体类
 *
 */
data class OrderGoodsInfo(
    val rec_id: String,
    val virtual_goods_id: Int,
    val cat_id: String?,
    val sku_id: String?,
    val goods_name: String?,
    val goods_number: Int,
    val is_on_sale: Int? = null,
    val display_goods_amount_exchange: String,
    val show_style: List<ShowStyleInfo>?,
    val goods_thumb: String?,
    val merchant_name: String?, //商家名称
    val last_checkpoint: ShippingInfo?, //最新物流信息
    val display_notice: String?, //订单商品状态
    val shipping_date: String?,
    val delivery_date: String?,
    var display_status: String?,
    val display_refund_amount_exchange: String?, //退款金额带符号
    val refund_info: RefundInfo?, //售后信息
    val receive_time: ReceiveTime?, //收货倒计时
    var display_status_id: Int,

    var order_sn: String?, //订单号
    var currency_code: String?, //用户选择的货币
    var is_mideast: Boolean, //1中东国家
    @SerializedName(alternate = ["payment_id"], value = "order_payment_id")
    var payment_id: String?, //支付方式
    var order_type: Int, //0测试订单 1正式订单
    var order_status_id: Int,


    val sku_order_status: Int,  //订单子状态
    val sku_pay_status: Int, //订单商品支支付状态

    val sku_shipping_status: Int, // 物流状态sku维度
    val sku_shipping_situation_code: Int, // 物流细分状态sku维度
    val sku_return_status: Int, //退单状态(0:未申请售后/1:售后审核中/2:退货中/3:已退货/4:已拒绝/5:售后审核不通过（新增返回状态）)
    val refund_over_due: Int, //是否过期 (1:已过期 0:未过期)

    //非接口返回字段，本地使用辅助字段
    var index: Int,
    var size: Int,
    private var convert_goods_thumb: String? = null, //重新生成的图片缓存
    var luckyStarInfo: LuckystarInfo?,//幸运星活动返回信息
    var isShowRefundDetailArrow: Boolean = false, // 是否显示 退款状态详情的 向右箭头
    val is_reviewed: Boolean? = null, // true:已填写过review
    var mission_reviewed_status: Int? = 0, // 订单详情页页面用 0:未领取，1:未完成，2:已完成
    val mission_reviewed_coins: String? = "",
    val display_tip: String?,
    @SerializedName(alternate = ["activity_logo"], value = "icon")
    val activity_logo: String? = "", //活动标识

    val order_timestamp: Long?,

    var orderListStatus: OrderListStatus? = null,
    var is_remind_ship: Boolean? = false,

    val total_coupon_amount: String? = null
    ,val total_coupon_tip: String? = null
    ,
    val contact_link: String? = null // 若不为空则在列表中展示，点击展示webview
    ,
    val can_appeal: String?,// 销毁天数内显示“售后”入口
    val activity: String? = null,
    val new_user_order_tips: String? = null

) : Serializable {
    fun convertThumb(width: Int, height: Int) {
        // Computes only once: after a non-null result, later calls with other sizes keep the first
        // value. For example, 200x200 then 400x400 still returns the 200x200 result. A null result
        // leaves the cache empty, so the next call tries again.
        if (convert_goods_thumb == null) {
            convert_goods_thumb = StringUtils.replaceImageSizeIfLarger(goods_thumb, width, height)
        }

    }

    // Returns null until convertThumb has stored a non-null value.
    fun getConvert_goods_thumb(): String? {
        return convert_goods_thumb
    }

    // Copies by serializing to JSON and parsing back into a new instance, so nested objects are
    // new too. The result is nullable because the parse step can yield null.
    fun copy(): OrderGoodsInfo? {
        val json = JsonUtils2.toJson2(this)
        return JsonUtils2.fromJsonClass(json, OrderGoodsInfo::class.java)
    }

    // True only when order_status_id is 10 and sku_pay_status is 0 at the same time.
    fun isUnPayCancel(): Boolean {
        return order_status_id == 10 && sku_pay_status == 0
    }

    // True when sku_pay_status is any one of 3, 4, 30 or 31; every other code gives false.
    fun refundAbout() =
        sku_pay_status == 3 || sku_pay_status == 4 || sku_pay_status == 30 || sku_pay_status == 31
}
