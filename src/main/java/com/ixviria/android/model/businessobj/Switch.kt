/*
 * Two flags for whether shipping fee and shipping day descriptions exist.
 */
package com.ixviria.android.model.businessobj

data class Switch(
    val has_shipping_fee_description: Boolean,
    val has_shipping_day_description: Boolean
)
