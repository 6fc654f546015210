/*
 * Coupon model that adds status, quantity and validity-mode fields to UserCouponBean and turns its
 * inherited coupon type, value and end time into display strings. The two content formatters share
 * one rule: a "percent" type reads the value as a fraction and shows it as a whole percent, and
 * any other type goes through CurrencyUtil. The validity formatter picks its text from status
 * first and then from time_type.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.CurrencyUtil

import java.util.Locale

import kotlinx.android.parcel.Parcelize

import unnamed.ResourceUtils
import unnamed.TimeUtils

@Parcelize
class GoodsDetailCoupon(
    var status: Int? = 0,
    var isShowCountDown: Boolean? = null,
    var quantity: Int? = null,
    var used_times: Int? = null,
    var user_status: Int? = null,
    var img_receive_url: String? = null,
    var img_float_url: String? = null,
    var time_type: String? = null //优惠券有效期模式（"0"、"1"、"2"）
) : UserCouponBean() {
    fun formatCouponContent(): String {
        return if ("percent" == coupon_config_coupon_type) {
            // Parses the fraction and scales it, so "0.2" gives 20. A null or unparsable value
            // gives 0, and then 0%.
            val valueFloat = ((coupon_config_value?:"0").toFloatOrNull() ?: 0f) * 100
            // The result is the percent plus the upper-cased app_off string.
            String.format(Locale.US, "%d%%", valueFloat.toInt()) + " " + ResourceUtils.getString(R.string.app_off).uppercase(Locale.getDefault())
        } else {
            CurrencyUtil.getCurrencyValue(coupon_config_value)
        }
    }


    /**
     * Uses the same value rules as formatCouponContent, but with a "- " prefix and no off label.
     */
    fun formatCouponContent2(): String {
        return if ("percent" == coupon_config_coupon_type) {
            val valueFloat = ((coupon_config_value?:"0").toFloatOrNull() ?: 0f) * 100
            "- " + String.format(Locale.US, "%d%%", valueFloat.toInt())
        } else {
            "- " + CurrencyUtil.getCurrencyValue(coupon_config_value)
        }

    }

    fun formatCouponValidTime(): String {
        var validTime = ""
        // A null status counts as 0. Any status other than 1 shows the end date whatever time_type
        // says.
        if (status?:0 != 1) {
            validTime = TimeUtils.formatWithPattern("MM/dd/yyyy HH:mm", coupon_etime, false)
            validTime = ResourceUtils.getString(R.string.coupon_item_ends_on) + " " + validTime
        } else {
            // A time_type outside "0", "1" and "2", including null, leaves the empty string.
            when (time_type) {
                "0" -> {
                    validTime = TimeUtils.formatWithPattern("MM/dd/yyyy HH:mm", coupon_etime, false)
                    validTime = ResourceUtils.getString(R.string.coupon_item_ends_on) + " " + validTime
                }
                "1" -> {
                    // Modes "1" and "2" put the raw coupon_etime into a resource template instead
                    // of formatting it as a date.
                    validTime =
                        String.format(
                            ResourceUtils.getString(R.string.coupon_item_period_of_validity1),
                            coupon_etime.toString()
                        )
                }
                "2" -> {
                    validTime =
                        String.format(
                            ResourceUtils.getString(R.string.coupon_item_period_of_validity2),
                            coupon_etime.toString()
                        )
                }
            }
        }
        return validTime

    }
}
