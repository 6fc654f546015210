/*
 * Models one user coupon as Gson parses it, accepting alternate JSON keys for the link and USD
 * value, and is passed between Android components through the Parcelable that Parcelize generates.
 * The methods read the same type, value and minimum fields: one formats the discount alone, one
 * pairs the discount with its item or amount threshold, and isNoLimit gives that threshold test as
 * a boolean.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.CurrencyUtil
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.ceil
import kotlinx.android.parcel.Parcelize
import unnamed.CouponCalculator
import unnamed.CouponFormatter
import unnamed.ResourceUtils
import unnamed.toDouble
import unnamed.toFloat
import unnamed.toInt

@Parcelize
open class UserCouponBean(
    //用户优惠券id
    var coupon_id: Int? = null,
    //优惠券配置ID
    var coupon_config_id: String? = null,
    // 优惠券码
    var coupon_code: String? = null,

    //优惠券分类
    val coupon_config_coupon_type: String? = null,

    val coupon_type: String? = null,



    //优惠券可用金额(percent需要*100)
    var coupon_config_value: String? = null,
    @SerializedName(value = "coupon_config_value_USD", alternate = ["coupon_config_value_usd"])
    var coupon_config_value_USD: String? = null,

    //优惠券使用规则
    var coupon_config_apply_type: String? = null,

    //优惠券适用关系类型
    var relation_type: String? = null,

    //优惠券适用SKU\品类\分类
    var relation_list: MutableList<String>? = null,

    var biz_type_values: MutableList<String>? = null,

    //购物车使用的适配券SKU编号或者商品ID或categoryId
    var biz_type_value: String? = null,

    //满多少
    var coupon_config_minimum_amount: String? = null,
    var coupon_config_minimum_amount_usd: String? = null,

    //满多少件
    var coupon_config_minimum_goods_number: String? = null,

    val coupon_config_tag: String? = null,
    var currency_name: String? = null,

    //生效时间
    var coupon_stime: Long = 0,
    //过期时间
    var coupon_etime: Long = 0,
    //用户领券时间
    var coupon_gtime: Long = 0,
    //生效时间格式化
    var start: String? = null,
    //过期时间格式化
    var end: String? = null,

    var exchange_rate: Double = 0.0,
    var now_time: Long = 0,

    //优惠券描述
    val coupon_desc: String? = null,
    val coupon_click_desc: String? = null,

    @SerializedName(value = "vovalink", alternate = ["vova_link", "vovaLink", "link"])
    var vovaLink: String? = null,

    val coupon_config_max_discount_val_usd: String? = null,
    var customCount: Int = 0,
    val source: String? = null,
    //是否未领取
    var unReceive: Boolean = false
) : Parcelable {

    /**
     * CouponFormatter decides how the raw value is shown for each coupon type.
     */
    fun displayCouponValue(): String = CouponFormatter.formatCouponValue(coupon_config_coupon_type, coupon_config_value.toFloat())

    //优惠券使用门槛描述
    fun getCouponLimitDesc(): String {

        val value: String
        val result: String

        // A "percent" coupon stores a fraction, and any other type stores a money amount.
        when (coupon_config_coupon_type) {

            "percent" -> {

                // A value of 0.15 becomes 15 and prints as "15%".
                val percent = Math.round(coupon_config_value.toFloat() * 100)

                value = String.format(Locale.US, "%d%%", percent)
            }
            else -> {

                // Non-percent coupons need a non-null numeric value here, since !! and BigDecimal
                // throw otherwise.
                val decimal = BigDecimal(coupon_config_value!!)
                // Ceil currencies round up, so 12.01 shows as 13, and other currencies round half
                // up to cents, so 12.345 shows as 12.35.
                val showVal = if (CurrencyUtil.isCeilCurrency()) {
                    ceil(decimal.toDouble()).toFloat()
                } else {
                    decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                }
                value = CurrencyUtil.getCurrencyValue(showVal)
            }
        }


        val minGoodsNumber = coupon_config_minimum_goods_number.toInt()
        // An item count above one takes priority over any amount minimum, and a count of 0 or 1
        // falls through to the amount check.
        if (minGoodsNumber > 1) {

            result = String.format(CouponCalculator.instance.getMinAmountFormat(), coupon_config_minimum_goods_number, value)
        } else {
            if (coupon_config_minimum_amount.toFloat() > 0f) {

                // Rounds the minimum half up to cents before currency formatting, so 49.995
                // becomes 50.00.
                val decimal = BigDecimal(coupon_config_minimum_amount!!)
                val minAmount = CurrencyUtil.getCurrencyValue(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat())

                // Only the minimum amount goes into this format, so the discount value is not
                // shown in this case.
                result = String.format(CouponCalculator.instance.getPercentOffFormat(), minAmount)
            } else {
                // This runs when there is no item count above one and no positive minimum amount.
                result = ResourceUtils.getString(R.string.coupon_no_limit)
            }
        }

        return result
    }

    /**
     * Uses the same count rule as getCouponLimitDesc, but requires the minimum amount to equal 0.0
     * rather than just not exceed zero.
     */
    fun isNoLimit(): Boolean = coupon_config_minimum_goods_number.toInt() <= 1 && coupon_config_minimum_amount.toDouble() == 0.0

}
