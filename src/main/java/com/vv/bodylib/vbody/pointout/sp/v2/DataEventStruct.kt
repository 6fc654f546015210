package com.vv.bodylib.vbody.pointout.sp.v2

/** A data event: a named business fact with its values. */
data class DataEventStruct @JvmOverloads constructor(
    var element_name: String = "",
    var extra: Map<String, Any?>? = null,
    var element_type: String = "",
    var element_id: String = ""
)
