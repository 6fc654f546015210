/*
 * Holds one category icon entry: an optional event map, title, url, link and style.
 */
package com.ixviria.android.model.businessobj

data class CategoryIcon(
        val event: HashMap<String, String>? = null,
        val title: String? = "",
        val url: String? = "",
        val vova_link: String? = "",
        val style: HomeStyle? = null
)
