package com.vv.bodylib.vbody.pointout.sp.v2

import com.google.gson.annotations.SerializedName

/** One element seen on screen: its id, name, type, position in the list, and extra values. */
data class ImpressionItem @JvmOverloads constructor(
    @SerializedName("element_id") var elementId: String? = "",
    @SerializedName("element_name") var elementName: String? = "",
    @SerializedName("element_type") var elementType: String? = "",
    @SerializedName("absolute_position") var absolutePosition: Int? = -1,
    var extra: Map<*, *>? = null
)
