/*
 * A () -> Unit that does nothing, for callers that need a callback but no action.
 */
package com.ixviria.android.module.checkoutv2.payment

object LoadPaymentMethodEmptyAction : () -> Unit {
    override fun invoke(): Unit {
        // Nothing to do.
    }
}
