/*
 * Parcelable holder of a shipping label's name and its background, border and text color strings.
 */
package com.ixviria.android.model.cartv2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShippingTag(
    val background_color: String? = null,
    val border_color: String? = null,
    val color: String? = null,
    val name: String? = null
) : Parcelable
