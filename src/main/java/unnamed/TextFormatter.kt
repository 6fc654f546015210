package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Lays out a logged value for reading: JSON objects and arrays indented, any other text as it is. */
object TextFormatter {
    fun format(s: String?): String {
        val text = s?.trim() ?: return ""
        return try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> text
            }
        } catch (e: Exception) {
            text
        }
    }
}
