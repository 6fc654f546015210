package com.ixviria.android.model.checkoutv2

/**
 * A shipping way offered at checkout (sm_id; 8 express, 9 cash on delivery), with its title,
 * description, fee (shipping_orig, in the page currency and in USD) and note. is_block 1 means it
 * can't be chosen. The display fields are filled by refreshDeliveryShipping.
 */
data class ValidShipments(
    val sm_id: Int? = null,
    val sml_title: String? = null,
    val sml_desc: String? = null,
    val shipping_orig: String? = null,
    val shipping_orig_usd: String? = null,
    val is_block: Int? = null,
    val is_selected: Int? = null,
    var payment_tip: String? = null,
    // The payment fee in USD and the discount rate this way of shipping brings (cash on delivery).
    val payment_fee_usd: String? = null,
    val payment_off: String? = null
) {
    var shipping_delivery_exchange: String? = null
    var shipping_extra_visible: Boolean = false
    var shipping_extra_info: String? = null
    var isLastShipping: Boolean = false
}
