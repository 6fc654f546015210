/*
 * Holds one card's serial and number; only isSelected, defaulting to false, can change.
 */
package com.ixviria.android.model.bean

data class Card(
    val card_sn: String?,
    val card_number: String?,
    var isSelected: Boolean = false
)
