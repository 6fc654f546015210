package com.vv.bodylib.vbody.pointout.sp

/** The list-level values of an impression batch and the goods it reports. */
class Impression {
    var list_type: String? = null
    var list_uri: String? = null
    var product_list: List<HashMap<Any, Any>>? = null
}
