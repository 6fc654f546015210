/*
 * Parcelable payment summary for an order: order number, email, the order_us and order_currency
 * amount and code pairs as strings, points earned, a free-sale flag defaulting to false, and the
 * order type.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentInfo(
    val order_sn: String?,
    val email: String?,

    val order_us_amount: String?,
    val order_us_code: String?,

    val order_currency_amount: String?,
    val order_currency_code: String?,

    val points_obtain: Int,

    val is_free_sale_order: Boolean? = false,
    val order_describe: String?,
    val order_type: String? = ""
) : Parcelable
