/*
 * Describes a home icon; title and url are required, id defaults to 0.
 */
package com.ixviria.android.model.businessobj

data class HomeIcon(
    val id: Int? = 0,
    val bubble: Bubble?,
    val event:HashMap<String,String>?,
    val title: String,
    val url: String,
    val vova_link: String?
)
