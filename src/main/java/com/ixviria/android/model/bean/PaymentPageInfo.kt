/*
 * Groups payment, billing, card list, save-card flags and phone data, every field nullable.
 */
package com.ixviria.android.model.bean

data class PaymentPageInfo(val payment_info: PaymentInfo?, val billing_address: BillingAddress?, val card_list: List<Card>?, val show_card_saving_switch: Boolean?, val is_save_card: Boolean?, val tel: TelBean?)
