/*
 * Groups four non-null strings: an auth value, a web page url, a title and a tab.
 */
package com.ixviria.android.model.bean

data class JSWebNode(
    val auth: String,
    /**
     * web page url
     */
    val url: String,

    val title: String,
    val tab: String
)
