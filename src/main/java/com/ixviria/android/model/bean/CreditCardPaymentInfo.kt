/*
 * Bundles what a credit card payment needs into one Parcelable value: payment and billing details,
 * phone, saved cards, the selected card, and flags for card saving, cardholder name and CVV.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import com.ixviria.android.model.checkoutv2.CreditCard
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditCardPaymentInfo(val payment_info: PaymentInfo?,
                                 val billing_address: BillingAddress?,
                                 var card_list: List<CreditCard>?,
                                 val show_card_saving_switch: Boolean?,
                                 val is_save_card: Boolean?,
                                 val need_cardholder_name: Int?,
                                 val tel: TelBean?,
                                 val currentCreditCard: CreditCard?,
                                 val need_card_cvv : Int?
) : Parcelable
