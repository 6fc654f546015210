/*
 * Plain mutable holder of six string properties, each defaulting to empty.
 */
package com.vv.bodylib.vbody.pointout.sp

/**
 * Only absolute_position and element_url reject null.
 */
class Product_Click (
        var list_uri: String ?= "", var list_type: String ?= "", var id: String ?= "", var absolute_position: String ="",
        var element_url: String="",var brand_id: String ?= "",
)
