/*
 * Holds the mutable fields of a list impression, with a factory for the common case.
 */
package com.vv.bodylib.vbody.pointout.sp

data class ImpressionParam(
    var list_type: String? = "",
    var list_uri: String? = "",
    var page:Int=1,
    var page_code: String? = "",
    var param: String? = "",
    var landing_page: String? = "",
    var viewCreateTime: Long? = 0,
    var getDataTime: Long? = 0,
    var betaV2Track: Boolean? = false,
    var element_type: String? = "",
    var element_name: String? = "",
) {
    companion object {
        /**
         * Fills both list_type and list_uri with listType, fixes page at 1 and turns betaV2Track
         * on; the other fields keep their defaults.
         */
        fun normal(
            pageCode: String,
            listType: String
        ): ImpressionParam = ImpressionParam(
            list_type = listType,
            list_uri = listType,
            page = 1,
            page_code = pageCode,
            betaV2Track = true
        )

    }
}
