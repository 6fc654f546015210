package com.ixviria.android.model.businessobj

/** A reason for cancelling an order: its code and text. */
data class CancelOrderReasonVo(val code: String? = null, val reason: String? = null)
