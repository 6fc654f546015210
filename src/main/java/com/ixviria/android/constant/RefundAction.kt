package com.ixviria.android.constant

/**
 * Each action pairs an apiType string with a resource id in resTitle.
 */
enum class RefundAction(val apiType: String, val resTitle: Int) {

    CANCEL_ACTION("cancel", 2131887471),
    REFUND_ACTION("refund", 2131886605)

}
