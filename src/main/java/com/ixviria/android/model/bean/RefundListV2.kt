/*
 * Pairs the available refund types with the refund info; either may be null.
 */
package com.ixviria.android.model.bean

data class RefundListV2(
        val refund_types: RefundTypes?,
        val refund_info: RefundInfo?
)
