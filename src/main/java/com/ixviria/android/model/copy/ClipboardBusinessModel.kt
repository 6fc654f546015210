package com.ixviria.android.model.copy

/**
 * What an invitation copied to the clipboard carries: the invite parameters (copy_data), the
 * tracking event, the deep link, and the share parameters read from it (clipMap).
 */
data class ClipboardBusinessModel(
    val copy_data: HashMap<String, String>? = null,
    val event: String? = null,
    val deep_link: String? = null
) {
    var clipMap: HashMap<String, String>? = null
}
