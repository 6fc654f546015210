/*
 * Holds one optional Adyen checkout PaymentMethod, null by default.
 */
package com.ixviria.android.model.bean

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod

data class AdyenPaymentMethod(
    val payment_method: PaymentMethod? = null
)
