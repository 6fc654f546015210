/*
 * Carries an order's amounts, currencies, client token and exchange-support flag; every field is
 * nullable, so readers must handle missing values.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class BraintreePaymentInfo(
        val order_sn: String?,
        val order_amount: String?,
        val order_currency: String?,
        val order_exchange_amount: String?,
        val order_exchange_currency: String?,
        val client_token: String?,
        val support_exchange_currency: Boolean?
) : Parcelable
