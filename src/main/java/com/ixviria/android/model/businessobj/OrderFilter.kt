/*
 * Four nullable order filter fields that every constructor call must supply.
 */
package com.ixviria.android.model.businessobj

data class OrderFilter(
    val order_name: String?,
    val order_by: String?,
    val order_type: String?,
    val is_outside: Int?
)
