/*
 * Parcelable shipping option for one cart entry: delivery window as min/max strings, several fee
 * amounts and a discount string.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize data class CartShipping(
    var rec_id: Int,
    var min: String,
    var max: String,
    var shipping_fee: Double,
    var display_shipping_fee_exchange: Double,
    var display_origin_shipping_fee_exchange: Double,
    var discount: String,
    var unit_origin_shipping_fee: Double
) : Parcelable
