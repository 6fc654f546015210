package com.ixviria.android.model.cartv2

/**
 * The amounts of the selected cart goods as the price script returns them (decimal texts):
 * subtotal, shipping (base and extra, the extra by shipping way id), promotion discounts (total,
 * by group id, shipping discount by SKU), coupon, gift card and total.
 */
data class CartSummary(
    val subtotal: String? = null,
    val baseShipping: String? = null,
    val extraShipping: String? = null,
    val extraShippingMap: HashMap<String, String>? = null,
    val promotionDisount: String? = null,
    val promotionDisountMap: HashMap<String, String>? = null,
    val promotionShippingDiscountMap: HashMap<String, String>? = null,
    val couponDiscount: String? = null,
    val voucherCard: String? = null,
    val voucherCardDiscount: String? = null,
    val total: String? = null
)
