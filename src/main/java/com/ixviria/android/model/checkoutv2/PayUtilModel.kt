/*
 * Mutable order payment details; strings default to null, order_type to 0, isEditOrder to false.
 */
package com.ixviria.android.model.checkoutv2

data class PayUtilModel(
    var order_sn: String? = null,
    var isEditOrder: Boolean = false,
    var order_type: Int = 0,
    var tax: String? = null,
    var authorized_status: String? = null,
    var account_holder_name:String? = null
)
