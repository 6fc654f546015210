package com.ixviria.android.module.checkoutv2.checkout

/**
 * Two checkout load kinds; no behaviour is attached to them here.
 */
enum class CheckoutLoadType {
    FIRST, ADD_ADDRESS
}
