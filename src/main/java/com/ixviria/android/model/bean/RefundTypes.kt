/*
 * Holds two separate refund type lists, one for received goods and one for unreceived goods.
 */
package com.ixviria.android.model.bean

data class RefundTypes(
        val received: List<RefundType>?,
        val unreceived: List<RefundType>?
)
