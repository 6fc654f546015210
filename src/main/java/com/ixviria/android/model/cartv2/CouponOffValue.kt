package com.ixviria.android.model.cartv2

/** What a coupon is weighed against: the goods' total in USD, their count, and the goods. */
data class CouponOffValue(
    val goodsSumPriceUsd: String,
    val goodsCount: Int,
    val products: List<ProductSummary>?
)
