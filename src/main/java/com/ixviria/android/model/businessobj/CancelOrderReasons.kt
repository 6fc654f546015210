package com.ixviria.android.model.businessobj

/** The reasons a user may give for cancelling an order. */
data class CancelOrderReasons(val reasons: List<CancelOrderReasonVo>? = null)
