package com.ixviria.android.model.bean

/**
 * A block of a theme activity page: its type ("title", "banner", "plist"), background colour, and
 * its items as raw JSON objects, parsed by type.
 */
data class Module(
    val type: String? = null,
    val bg_color: String? = null,
    val data: List<Map<String, Any?>>? = null
)
