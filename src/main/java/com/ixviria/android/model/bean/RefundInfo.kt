/*
 * Refund detail holding one nullable flag, nested inside RefundListV2 beside the refund types.
 */
package com.ixviria.android.model.bean

data class RefundInfo(
        /**
         * 用户是否已收到货物
         */
        val received: Boolean?
)
