package com.vv.bodylib.vbody.pointout.sp

import com.google.gson.annotations.SerializedName

/**
 * An order-process step (Snowplow order_process): its result ("appSuccess"/"appFailure" or the
 * payment status), the error or payment kind, the button, the order or goods id, and the goods'
 * category values.
 */
data class OrderProcess @JvmOverloads constructor(
    var status: String? = "",
    var err: String? = "",
    @SerializedName("element_name") var elementName: String? = "",
    var oid: String? = "",
    @SerializedName("prd_category") var prdCategoryMap: Map<String, String>? = null
)
