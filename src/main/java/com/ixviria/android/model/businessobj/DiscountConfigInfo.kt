package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A free-gift discount level: the percent off (e.g. "15") and how many gifts it takes. */
@Parcelize
data class DiscountConfigInfo(
    val discount_off: String? = null,
    val freebies: Int? = null,
    /** The discounted price in the shown currency, worked out by the discount dialog. */
    var price_exchange: Float? = null
) : Parcelable
