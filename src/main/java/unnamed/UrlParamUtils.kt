/*
 * Reads values from loosely typed parameter maps as non-null strings, giving an empty string for a
 * null or empty map, a missing key or a null value. The int and decoded variants read through
 * getString first.
 */
package unnamed

import java.io.Serializable

object UrlParamUtils {
    @JvmStatic
    fun getString(source: Map<String, *>?, key: String): String {
        if (source.isNullOrEmpty()) return ""
        // A key mapped to null gives an empty string, not "null".
        return source[key]?.toString().orEmpty()
    }

    @JvmStatic
    fun getInt(source: Map<String, *>?, key: String): Int {
        val raw = getString(source, key)
        return NumberUtils.toInt(raw)
    }

    @JvmStatic
    fun getDecodedString(source: Map<String, *>?, key: String): String {
        val raw = getString(source, key)
        return SafeStringUtils.decode(raw)
    }

    @JvmStatic
    fun getFirstNonBlank(source: Map<*, *>?, vararg keys: Any): String {
        if (source.isNullOrEmpty()) return ""
        if (keys.isEmpty()) return ""
        // With one key the value is returned as is, untrimmed and even if blank; with several keys
        // the first trimmed non-blank value wins, e.g. a=" " and b=" x " gives "x".
        if (keys.size == 1) return source[keys.first()]?.toString().orEmpty()
        for (key in keys) {
            if (!source.containsKey(key)) continue
            val value = source[key]?.toString()?.trim().orEmpty()
            if (value.isNotBlank()) return value
        }
        return ""
    }

    @JvmStatic
    fun toStringMap(value: Serializable?): HashMap<String, String> {
        val result = HashMap<String, String>()
        if (value !is Map<*, *>) return result
        value.forEach { (key, item) ->
            val safeKey = key?.toString()
            val safeValue = item?.toString()
            // Entries whose key or value text is null or blank are skipped; input that is not a
            // Map gives an empty map.
            if (safeKey.isNullOrBlank() || safeValue.isNullOrBlank()) return@forEach
            result[safeKey] = safeValue
        }
        return result
    }
}
