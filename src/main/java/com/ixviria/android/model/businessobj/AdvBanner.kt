/*
 * Describes one banner entry whose seven fields are all non-null and lack defaults, so each must
 * be supplied at construction.
 */
package com.ixviria.android.model.businessobj

data class AdvBanner(
    val title: String,
    val url: String,
    val active: Boolean,
    val type: String,
    val href: String,
    val event: String,
    val id: Int
)
