/*
 * Groups two non-null card-saving boolean flags with an optional list of credit cards.
 */
package com.ixviria.android.model.bean

import com.ixviria.android.model.checkoutv2.CreditCard

data class CreditCardInfo(
        val is_save_card:Boolean,
        val show_card_saving_switch:Boolean,
        val card_list: List<CreditCard>?
)
