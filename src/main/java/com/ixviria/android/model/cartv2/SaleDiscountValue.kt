package com.ixviria.android.model.cartv2

/** The discount a promotion level gives a group of goods, in USD. */
data class SaleDiscountValue(val saleDiscountUsd: String = "0")
