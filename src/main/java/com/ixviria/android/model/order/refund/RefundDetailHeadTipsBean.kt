package com.ixviria.android.model.order.refund

/** The notice of a refunded item: the total refunded and how it was paid back. */
class RefundDetailHeadTipsBean {
    var tipsAmount: String? = null
    var showTipsAmount: Boolean = false
    var tipsMessage: String? = null
}
