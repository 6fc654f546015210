/*
 * Gson-mapped order result; the JSON key "s" fills gender, defaulting to an empty string.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName

class ResultBean {
    var order_sn: String? = null
    var rec_id: String = ""
    var result: Boolean = false
    var is_free_sale_order: Boolean? = null
    @SerializedName(value = "s")
    var gender: String? = ""
}
