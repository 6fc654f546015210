/*
 * Holds a nullable status code that defaults to 0, a message, and optional maps and countdown.
 */
package com.ixviria.android.model.operation

import java.util.HashMap

data class ObtainStatus(
    val status: Int? = 0,
    val msg: String?,
    val status_list: HashMap<String, Int>? = null,
    val count_down: CountDown? = null
)
