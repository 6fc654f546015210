/*
 * One log entry with styled text, a type code, a time string and named groups of child entries.
 */
package com.vv.rootlib.aop.vapi.log.entity

import android.text.SpannableStringBuilder
import com.vv.rootlib.aop.vapi.log.util.LogConfig

data class LogValueEntity(var content: SpannableStringBuilder, var type: Int, var time: String) {
    /**
     * Type 1 gets LogConfig.MAX_LINE lines and any other type 1 line. The value is set once at
     * construction and does not follow later changes to type.
     */
    var lines: Int = if (type == 1) LogConfig.MAX_LINE else 1

    var child: HashMap<String, ArrayList<LogValueEntity>> = hashMapOf()

    /**
     * Defaults type to 2, which gives a single line.
     */
    constructor(content: SpannableStringBuilder, time: String) : this(content, 2, time)

    override fun toString(): String {
        return "LogValueEntity(content=$content, type=$type, time=$time)"
    }

}
