/*
 * Describes a store and its discount, rating and description details, and can be stored in an
 * Android Bundle through Parcelize. getMerchantTitle builds its display text from
 * getMerchantTotal.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.ixviria.android.R
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import unnamed.ResourceUtils

@Parcelize
data class Merchant(val store_name: String, val merchant_sn: String, val goods_total: Int, val discount_min_item: String, val is_display: Boolean, val has_discount: Boolean?, val discount_tip1: String, val discount_tip2: String, val rating: String?, val store_description_list: List<String>?) : Parcelable {
    fun getMerchantTitle(): String {
        // For example, store_name "Shop" with descriptions ["12 goods"] gives "Shop (12 goods)".
        return "$store_name (${getMerchantTotal()})"
    }

    // Falls back to the formatted goods count when no store description is present
    fun getMerchantTotal(): String {
        // A null list and an empty list both fall back. Locale.US keeps the formatting the same on
        // every device locale.
        return store_description_list?.firstOrNull() ?: String.format(Locale.US, ResourceUtils.getString(R.string.merchant_goods_total), goods_total.toString())
    }
}
