/*
 * Parcelable PayPal payment details for one order: its identifiers, amounts, currency names and
 * description as strings defaulting to empty, plus a pay URL and optional extra data.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayPalPaymentInfo(
    val order_sn: String? = "",
    val order_account: String? = "",
    val order_name: String? = "",
    val order_currency_account: String? = "",
    val order_currency_name: String? = "",
    val order_describe: String? = "",
    val pay_url: String? = "",
    val extra_data: ExtraData? = null
) : Parcelable
