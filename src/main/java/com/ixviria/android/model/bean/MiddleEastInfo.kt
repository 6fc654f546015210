/*
 * Holds nullable, mutable shipping address and contact fields.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can be passed in Bundles or
 * Intents.
 */
@Parcelize
data class MiddleEastInfo(
    var alternative_phone_number: String?,
    var address_detail: String?,
    var landmark_nearby: String?,
    var location_type: String?,
    var shipping_note: String?
) : Parcelable
