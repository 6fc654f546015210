/*
 * Log entry holding styled content, a type code, a display time and an optional creation
 * timestamp, plus mutable fields that default to 0, false or empty strings. Only the four
 * constructor values are data class properties, so equals, hashCode and copy ignore every field
 * declared in the body.
 */
package unnamed

import android.text.SpannableStringBuilder

data class LogValueEntity constructor(
    val content: SpannableStringBuilder,
    var type: Int,
    val time: String,
    val createTime: Long?
) {
    var mode: Int = 0
    var pinned: Boolean = false
    var read: Boolean = false
    var label: String = ""
    var hint: String = ""
    var prefix: String = ""
    var sender: String = ""
    var source: String = ""
    var status: String = ""
    var extra: String = ""
    var detail: String = ""

    init {
        val useDarkMode = if (type == 1) {
            ConfigHolder.instance.overrideValue
        } else {
            0
        }
        HashMap<String, String>()
    }

    /**
     * Sets type to 2 and stamps the creation time with the current clock in milliseconds.
     */
    constructor(content: SpannableStringBuilder, time: String) : this(
        content = content, time = time, type = 2, createTime = System.currentTimeMillis()
    )

    var priority: Int = 0
    var footer: String = ""

    override fun toString(): String {
        return "LogValueEntity(content=$content, type=$type, time=$time, create_time=$createTime)"
    }
}
