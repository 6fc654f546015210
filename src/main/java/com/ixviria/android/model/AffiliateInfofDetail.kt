/*
 * Affiliate detail whose Parcelable code is generated by @Parcelize from its four constructor
 * properties.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AffiliateInfofDetail constructor(
    var is_show: Boolean,
    var profit: Float,
    var ratio: Float,
    var image: String?
) : Parcelable
