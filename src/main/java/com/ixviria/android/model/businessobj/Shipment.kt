/*
 * Parcelable pair of a virtual shipping method id and its display_storage value.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Shipment(
        val virtual_shipping_method_id : Int,
        var display_storage :  Int
        ): Parcelable
