package com.vv.rootlib.utils.json

import com.google.gson.reflect.TypeToken

object JsonUtils {

    fun toJSON(obj: Any?): String = GsonBuildUtils.toJson(obj)

    /** Reads a JSON object of strings; with ignoreNull, keys whose value is null are left out. */
    fun toMap(json: String?, ignoreNull: Boolean): HashMap<String, String> {
        val map: HashMap<String, String?> = GsonBuildUtils.gson.fromJson(json,
            object : TypeToken<HashMap<String, String?>>() {}.type) ?: HashMap()
        if (ignoreNull) map.values.removeAll { it == null }
        @Suppress("UNCHECKED_CAST")
        return map as HashMap<String, String>
    }

    fun <T> parseObject(json: String?, classOfT: Class<T>): T? = GsonBuildUtils.fromJson(json, classOfT)
}
