package com.ixviria.android.model.businessobj

import java.io.Serializable

/** How an order was paid: the method's id and name, and for cash payments the code and its link. */
data class DisplayPaymentInfo(
    val payment_id: String? = null,
    val payment_name: String? = null,
    val payment_extra: PaymentExtra? = null
) : Serializable

/** A cash payment's code (message) and the page to pay it (extra_url). */
data class PaymentExtra(val message: String? = null, val extra_url: String? = null) : Serializable
