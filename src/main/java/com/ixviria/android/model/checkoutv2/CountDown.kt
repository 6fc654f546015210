/*
 * Holds a countdown's optional title and its current and end times as strings.
 */
package com.ixviria.android.model.checkoutv2

data class CountDown(
    val title: String?,
    val now_time: String,
    val end_time: String
)
