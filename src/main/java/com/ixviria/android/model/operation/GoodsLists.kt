/*
 * Goods entry holding an optional string-to-string event map and three nullable strings.
 */
package com.ixviria.android.model.operation

import java.util.HashMap

data class GoodsLists(
    val event: HashMap<String, String>? = null,
    val goods_ids: String? = "", val route_sn: String? = "", val tab_message: String? = ""
)
