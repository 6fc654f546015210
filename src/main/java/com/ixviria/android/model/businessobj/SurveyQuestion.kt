/*
 * A parcelable survey question holding its choices, its answer fields and a coupon configuration
 * kept as strings, with two methods that render that coupon as text. getCouponLimitDesc first
 * builds the coupon's value text, then picks one usage condition in a fixed order: goods count,
 * then minimum amount, then no limit.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.CurrencyUtil
import java.math.BigDecimal
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import unnamed.CouponCalculator
import unnamed.CouponFormatter
import unnamed.ResourceUtils
import unnamed.toFloat
import unnamed.toInt

@Parcelize
data class SurveyQuestion(
    val question_code: String? = null,
    val question_condition: QuestionCondition? = null,
    val question_type: String? = null,
    val multi_choice_limit: Int? = null,
    val coupon_config_id: Int? = null,
    val coupon_config_coupon_type: String? = null,
    val coupon_config_value: String? = null,
    val coupon_config_minimum_amount: String? = null,
    val coupon_config_minimum_goods_number: String? = null,
    val coupon_tag: String? = null,
    val question_title: String? = null,
    val common_choice_list: MutableList<SurveyChoice>? = null,
    val answer_choice_text: String? = null,
    val answer_choice_code: String? = null,
    val answer_hint: String? = null,
    var page_code: String = "null",
    var behavior:String?=null
) : Parcelable {
    fun displayCouponValue(): String {
        return CouponFormatter.formatCouponValue(coupon_config_coupon_type, coupon_config_value.toFloat())
    }

    /**
     * Describes the coupon's usage condition: a minimum goods count, a minimum amount, or no limit.
     */
    fun getCouponLimitDesc(): String {
        val couponValueText = when (coupon_config_coupon_type) {
            "percent" -> {
                // Percent values are stored as fractions, so "0.5" becomes 50.0 and is shown as
                // "50%"; toInt drops any fractional part.
                val value = coupon_config_value.toFloat() * 100
                String.format(Locale.US, "%d%%", value.toInt())
            }
            else -> {
                // BigDecimal(String) throws on null or non-numeric text.
                val couponValue = BigDecimal(coupon_config_value)
                // Currencies that round up show whole units, so 12.3 becomes 13.0; the others
                // round half up to two decimals, so 12.345 becomes 12.35.
                val orderCoupon = if (CurrencyUtil.isCeilCurrency()) {
                    Math.ceil(couponValue.toDouble()).toFloat()
                } else {
                    couponValue.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                }
                CurrencyUtil.getCurrencyValue(orderCoupon)
            }
        }

        // run is inline, so the return exits getCouponLimitDesc; only a goods count above 1 takes
        // this branch, and it is the only one that uses couponValueText.
        coupon_config_minimum_goods_number.toInt().run {
            if (this > 1) {
                return String.format(
                    CouponCalculator.instance.getMinAmountFormat(),
                    coupon_config_minimum_goods_number, couponValueText
                )
            }
        }
        val minimumAmount = coupon_config_minimum_amount.toFloat()
        return if (minimumAmount > 0) {
            // The amount is rounded half up to two decimals before formatting, so "49.995" becomes
            // 50.00.
            val roundedMinimumAmount = BigDecimal(coupon_config_minimum_amount).setScale(2, BigDecimal.ROUND_HALF_UP)
            val priceValue = CurrencyUtil.getCurrencyValue(roundedMinimumAmount.toFloat())
            String.format(CouponCalculator.instance.getPercentOffFormat(), priceValue)
        } else {
            return ResourceUtils.getString2(R.string.survey_no_coupon_limit)
        }
    }
}
