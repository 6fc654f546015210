/*
 * Notice text and link fields; with no defaults, callers pass all five.
 */
package com.ixviria.android.model.businessobj

data class Notice(
    val url: String?, val text: String?, val event: String?,
    val vova_link: String?, val align: String?
)
