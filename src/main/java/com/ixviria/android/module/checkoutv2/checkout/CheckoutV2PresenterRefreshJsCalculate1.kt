/*
 * Invoking it runs the wrapped function f once per call.
 */
package com.ixviria.android.module.checkoutv2.checkout

/**
 * @Description:refreshJsCalculate callback
 */
class CheckoutV2PresenterRefreshJsCalculate1(private val f:()->Unit) : () -> Unit {
    override fun invoke() {
        f()
    }
}
