/*
 * Groups a nullable card list with two nullable card-saving flags.
 */
package com.ixviria.android.model.checkoutv2

data class CreditCards(
        var card_list: List<CreditCard>? = null,
        val is_save_card: Boolean? = null,
        val show_card_saving_switch: Boolean? = null
)
