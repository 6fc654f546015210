package com.vv.bodylib.vbody.pointout.sp

/** One goods of an impression batch, as the business code describes it. */
class Product {
    var id: String? = null
    var absolute_position: String? = null
    var cat_id: String? = null
    var bizType: String? = null
    var activity: String? = null
    var list_tag: String? = null
    var event_params: HashMap<String, String>? = null

    /** Already reported on this page: left out of the batch. */
    var repeat = false
}
