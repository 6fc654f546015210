/*
 * Groups checkout payment data; most fields default to null.
 */
package com.ixviria.android.model.checkoutv2

import com.ixviria.android.model.bean.CreditCardPaymentInfo

data class PaymentMethod(
        val display_order_amount_exchange: String? = null,
        val currency_code: String? = null,
        var valid_payments: List<ValidPayments>? = null,
        val tax_code_info: TaxCodeInfo? = null,
    var account_holder_name:String? = null,
    var cardInfo: CreditCardPaymentInfo? = null,
    var sub_new_user_tips: String?,
    var countdown: CountDown?
)
