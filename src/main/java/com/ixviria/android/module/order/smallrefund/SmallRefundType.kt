/*
 * Maps each small-refund choice to the action string sent as feedback.
 */
package com.ixviria.android.module.order.smallrefund

/**
 * 小额退款类型
 */
enum class SmallRefundType(val type: String) {

    ACCEPT("accept"), // 同意
    FIRST_REFUSE("first_refuse"), // 拒绝（第一次）
    SECOND_REFUSE("second_refuse"), // 拒绝（第二次）
}
