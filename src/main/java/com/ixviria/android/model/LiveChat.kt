/*
 * Holds a single nullable group string, defaulting to "0" when the caller omits it.
 */
package com.ixviria.android.model

data class LiveChat(
        val group: String? = "0"
)
