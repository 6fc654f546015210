package com.vv.bodylib.vbody.annoinject.entity

/** A common click as read from a view's tags: page, uri parameters and the element clicked. */
data class SnowCommontEntity(
    var page_code: String? = "",
    var params: String = "",
    var list_url: String = "",
    var element_content: String = "",
    var element_name: String = "",
    var element_url: String = "",
    var element_position: String = "",
    var element_type: String = ""
)
