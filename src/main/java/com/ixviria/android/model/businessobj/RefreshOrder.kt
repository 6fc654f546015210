package com.ixviria.android.model.businessobj

/** Which order item changed (received, reviewed, refunded, cancelled), posted to the order lists. */
data class RefreshOrder(
    val goods_id: Int? = null,
    val order_sn: String? = null,
    val rec_id: String? = null,
    val sku_id: String? = null
) {
    val order_id: String?
        get() = order_sn
}
