/*
 * Holds one attribute entry as a non-null integer id and its name.
 */
package com.ixviria.android.model.order.detail

data class Child (
    val attr_id: Int,
    val attr_name: String
)
