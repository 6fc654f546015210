/*
 * Carries entered card details for adding a card; every field is nullable, with expiry year and
 * save flag held as Int.
 */
package com.ixviria.android.model.checkoutv2

data class AddCreditCardInfo(
    val payment_code: String? = null,
    val bill_cc: String? = null, // credit card no
    val bill_cvv: String? = null,
    val bill_expmonth: String? = null,
    val bill_expyear: Int? = null,
    val is_save_card: Int? = null,
    val bill_cardholder: String? = null
)
