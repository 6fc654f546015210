package com.ixviria.android.model.sku

import com.ixviria.android.model.businessobj.Shipment

/**
 * What a choice of style values (one SKU, or a partial choice matching several) offers: stock, the
 * shipping ways with their stock, and the price ranges. isFullCombination is true when every style
 * is chosen.
 */
class SkuResult(
    val sku_id: String,
    var display_storage: Int,
    var support_virtual_shipments: MutableList<Shipment>?,
    var minPrice: String?,
    var maxPrice: String?,
    var minMarketPrice: String?,
    var maxMarketPrice: String?,
    val isFullCombination: Boolean = true
) {
    /** A copy to sum other SKUs into, leaving this one unchanged; a partial choice's names no SKU. */
    fun copy(isFullCombination: Boolean): SkuResult = SkuResult(
        if (isFullCombination) sku_id else "", display_storage, support_virtual_shipments?.map { it.copy() }?.toMutableList(),
        minPrice, maxPrice, minMarketPrice, maxMarketPrice, isFullCombination
    )
}
