/*
 * Singleton no-argument function that does nothing; it serves as the out-of-stock dialog's
 * positive-button listener.
 */
package com.ixviria.android.module.order.orderlist

internal object OutOfStockPositiveCallback : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
