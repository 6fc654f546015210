/*
 * Pairs each order action with the type string sent to the API and the string resource used as its
 * title.
 */
package com.ixviria.android.constant

import com.ixviria.android.R

enum class RefundAction(val apiType: String, val resTitle: Int) {

    CANCEL_ACTION("cancel", R.string.page_email_cancel_order),
    REFUND_ACTION("refund", R.string.app_orders_request_refund)

}
