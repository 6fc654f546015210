/*
 * Describes one floor entry with image, text, jump target and a mutable checked state.
 */
package com.ixviria.android.model.operation

data class FloorData(
    val img: String? = "",
    val color: String? = "",
    val content: String? = "",
    val jump_to: String?,
    var isChecked: Boolean = false,
    val event: Any? = null
)
