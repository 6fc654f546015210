/*
 * Singleton no-argument function whose invocation does nothing.
 */
package com.ixviria.android.module.order.orderlist

internal object EmptyUnitCallback : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
