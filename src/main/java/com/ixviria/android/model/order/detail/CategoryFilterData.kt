/*
 * Pairs an attribute name with its child entries, each holding an id and a name.
 */
package com.ixviria.android.model.order.detail

data class CategoryFilterData (
    val attr_name: String,
    val child_list: List<Child>
)
