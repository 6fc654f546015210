/*
 * Serializable wallet log entry; its text fields default to empty strings, while value_change and
 * type default to null.
 */
package com.ixviria.android.model

import java.io.Serializable

class WalletLogs(
        var title: String? = "",
        var value_change: String? = null,
        var msg: String? = "",
        var display_value_change: String? = "",
        var time: String? = "",
        var type: Int? = null
) : Serializable
