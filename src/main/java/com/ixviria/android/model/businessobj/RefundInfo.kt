/*
 * Describes a refund's notices, reasons, status codes, countdown and small-refund fields, and
 * exposes its rejection flag as a Boolean.
 */
package com.ixviria.android.model.businessobj

import unnamed.toBoolean
import java.io.Serializable

/**
 * Only is_refund_rejected is non-null, and can_goto_refund_detail_page defaults to 1 when omitted.
 */
data class RefundInfo constructor(
        val refund_notice: String?,
        val cancelled_by: String?,
        val refund_reason: String?,
        val display_refund_amount_exchange: String?,
        var refund_reason_type_id: Int?,
        var return_info_status: Int?,
        val refund_can_cancel: Boolean?,
        val count_down: CountDown?,
        val is_refund_rejected: String,
        val rejected_by: String?,
        val refund_audit_status: String?,
        val can_goto_refund_detail_page: Int? = 1,
        val is_small_refund: Boolean?,
        val small_refund_status: Int?,
        val small_refund_pop_msg: String?
) : Serializable {
        fun isRefundRejected(): Boolean {
                // The imported toBoolean extension decides which string values count as true.
                return is_refund_rejected.toBoolean()
        }
}
