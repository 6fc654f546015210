/*
 * Value holder compared by all six fields; only timestamp and link are nullable.
 */
package com.ixviria.android.model.order.refund

data class CheckPoint(
    val date: String,
    val message: String,
    val status: String,
    val time: String,
    val timestamp: String?,
    val link: String?,
)
