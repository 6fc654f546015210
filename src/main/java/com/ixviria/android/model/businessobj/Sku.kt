/*
 * Parcelable SKU record whose prices, stock and purchase limits are held as strings, with style
 * values kept as a string-to-string map and shipments as an optional list.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Sku(val sku_id: String,
               val market_price_exchange: String,
               val shop_price_exchange: String,
               val shop_price: String? = null,
               val style_value_ids: HashMap<String, String>?,
               val storage: String,
               val img_id: String,
               val min: String,
               val max: String,
               val cost: String,
               val shipping_cost: String,
               val discount_price_exchange : String,
               val discount_price : String,
               val support_virtual_shipments: ArrayList<Shipment>?,
                var display_storage: Int?
) : Parcelable
