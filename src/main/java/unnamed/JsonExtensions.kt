/*
 * JSONObject readers that tolerate null or blank names and missing keys, falling back to 0, an
 * empty array, an empty object or an empty string. A converter to a string map is built on them.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

/** 安全获取已有的 JSON 字段，不存在时返回默认值 */
fun JSONObject.getExInt(name: String?): Int =
    if (name.isNullOrBlank() || !has(name)) 0 else NumberUtils.toInt(opt(name)?.toString())

fun JSONObject.getExJsonArray(name: String?): JSONArray =
    if (name.isNullOrBlank()) JSONArray() else try {
        optJSONArray(name) ?: JSONArray()
    } catch (_: Exception) { JSONArray() }

fun JSONObject.getExJsonObject(name: String?): JSONObject =
    if (name.isNullOrBlank() || !has(name)) JSONObject("{}") else try {
        optJSONObject(name) ?: JSONObject("{}")
    } catch (_: Exception) { JSONObject("{}") }

fun JSONObject.getExString(name: String?): String =
    if (name.isNullOrBlank() || !has(name)) "" else optString(name).takeUnless { TextUtils.isEmpty(it) } ?: ""

/** JSONObject → HashMap(String, String)，为 null 时返回空 Map */
fun toStringMap(json: JSONObject?): HashMap<String, String> {
    if (json == null) {
        return HashMap()
    }
    val map = HashMap<String, String>(json.length())
    val iterator = json.keys()
    while (iterator.hasNext()) {
        val key = iterator.next() ?: ""
        // Each value goes through getExString, so an empty value is stored as an empty string.
        map[key] = json.getExString(key)
    }
    return map
}
