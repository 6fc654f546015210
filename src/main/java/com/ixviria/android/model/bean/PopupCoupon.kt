/*
 * Holds a coupon pop-up's texts, timestamps and link as a parcelable value for passing between
 * Android components.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable without a default, so each one must be given explicitly; times stay
 * unparsed strings.
 */
@Parcelize
data class PopupCoupon(
        val popup_id: Int?,
        val popup_title: String?,
        val coupon_percent_value: String?,
        val coupon_percent_copy: String?,
        val coupon_limit: String?,
        val countdown_copy: String?,
        val now_time: String?,
        val end_time: String?,
        val shop_now: String?,
        val vova_link: String?,
        val coupon_config_coupon_type: String?
):Parcelable
