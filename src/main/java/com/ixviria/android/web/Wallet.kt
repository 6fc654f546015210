/*
 * Wraps the rate-converted wallet amount sent to the JavaScript calculation.
 */
package com.ixviria.android.web

class Wallet(
    var wallet_balance:Double
)
