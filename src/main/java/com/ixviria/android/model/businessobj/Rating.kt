/*
 * Holds three optional float scores, each defaulting to null.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A plain class, not a data class, so instances compare by identity.
 */
@Parcelize
class Rating(
        val product_description: Float? =null,
        val customer_service: Float? =null,
        val logistics_transportation: Float? =null): Parcelable
