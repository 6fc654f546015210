/*
 * Parcelable shipping description and fee, each with a has_ flag; only the description is
 * nullable.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Shipping(val shipping_description : String?,
                    val has_shipping_description : Boolean,
                    val shipping_fee : String,
                    val has_shipping_fee : Boolean): Parcelable
