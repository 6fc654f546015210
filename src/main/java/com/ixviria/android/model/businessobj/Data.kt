/*
 * Immutable value holder with seven non-null fields; equality compares all of them.
 */
package com.ixviria.android.model.businessobj

data class Data(
    val title: String,
    val active: Boolean,
    val type: String,
    val href: String,
    val event: String,
    val id: Int,
    val url: String
)
