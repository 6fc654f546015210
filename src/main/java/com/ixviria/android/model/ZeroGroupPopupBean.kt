/*
 * Wraps optional popup content, with text, coupon amounts, gifts, button text and link all
 * defaulting to null.
 */
package com.ixviria.android.model

/**
 * A no-argument call gives a bean without a popup.
 */
data class ZeroGroupPopupBean(
    val popupInfo: PopupInfo? = null
) {
    data class PopupInfo(
        val title: String? = null,
        val body: String? = null,
        val coupon_sum: Double? = null,
        val coupon_sum_exchange: Double? = null,
        val label: String? = null,
        val gifts: String? = null,
        val ensure_button_text: String? = null,
        val vova_link: String? = null
    )
}
