/*
 * Holds the summary amounts returned by the JavaScript calculation, each as a string.
 */
package com.ixviria.android.web

/**
 * The last five fields default to "0" when a constructor call omits them.
 */
class Summary(
        var subtotal: String,
        var subtotalWithStoreDiscount: String,
        var storeDiscount: String,
        var bonus: String,
        var shipping: String,
        var containerTransportationShipping: String,
        var containerTransportationShippingDiscount: String,
        var actualExpressShipping: String,
        var totalExpressShipping: String,
        var total: String,
        var walletFee: String = "0",
        var walletFeeUsd: String = "0",
        var maxWalletFee: String = "0",
        var paymentDiscount: String = "0",
        var codHandling: String = "0"
    )
