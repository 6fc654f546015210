/*
 * Parcelable coupon data keeping numeric and display amounts side by side, with helpers that build
 * an expiry range string and styled minimum-amount text.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.style.SpanUtils

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RetainCoupon(
    var coupon_config_id: String? = null,//发放的优惠券类型 id
    var coupon_amount: String? = null,//优惠金额,数值
    var display_coupon_amount: String? = null,//优惠金额,展示
    var coupon_limited_amount: String? = null,//最小订单金额,数值
    var display_coupon_limited_amount: String? = null,//最小订单金额,展示
    val start_time: String? = null,//发放时间
    val end_time: String? = null,//过期时间
    val coupon_config_tag: String? = null    //tag标签展示,有值就展示,没值就不展示
) : Parcelable {
    /**
     * A null start or end time shows as the text "null", since Kotlin string templates print null.
     */
    fun getExpireTime(): String {
        return "$start_time - $end_time"
    }

    /**
     * Uses the display minimum amount, not the numeric one, to fill the limit string resource.
     */
    fun getLimitText(): SpannableStringBuilder {
        return SpanUtils.fromStringRes(R.string.page_popups_coupon_limit, display_coupon_limited_amount)
    }
}
