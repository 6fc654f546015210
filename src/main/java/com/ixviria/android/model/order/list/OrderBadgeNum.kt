/*
 * Wraps a non-null map from string keys to integer badge counts.
 */
package com.ixviria.android.model.order.list

data class OrderBadgeNum(
    val badge_num: Map<String, Int>
)
