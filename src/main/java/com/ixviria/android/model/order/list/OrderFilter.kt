/*
 * A filter entry with a nullable name and value; selectStatus is mutable and starts false.
 */
package com.ixviria.android.model.order.list

data class OrderFilter(
    val name: String?,
    val value: String?,
    var selectStatus: Boolean = false
)
