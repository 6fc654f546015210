package com.ixviria.android.model.order.refund

/**
 * Description:退款详情处理节点
 */
data class RefundDetailProgressBean (
    var refundMessage: String? = "",
    var refundTime: Long = 0L,
    var isFirst: Boolean= true,
    var isLast: Boolean= false,
    var link: String? = null
)
