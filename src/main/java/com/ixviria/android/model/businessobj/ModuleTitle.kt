/*
 * Holds the text, icon and colour values for a module's title area; every field is nullable and
 * defaults to null.
 */
package com.ixviria.android.model.businessobj

data class ModuleTitle(
    val subtitle: String? = null,
    val subtitle_text_color: String? = null,
    val title: String? = null,
    val title_icon: String? = null,
    val title_text_color: String? = null,
    val top_bg_color: String? = null,
    val top_bg_image: String? = null
)
