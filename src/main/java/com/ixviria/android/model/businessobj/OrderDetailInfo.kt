/*
 * Groups order info, which has no default, with optional promise content, a URL and top tips.
 */
package com.ixviria.android.model.businessobj

import java.util.ArrayList

data class OrderDetailInfo(
    val order_info: OrderDetail?,
    val promise: ArrayList<Content>? = null,
    val promise_url: String? = null,
    val top: OrderDetailTopTips? = null
)
