/*
 * Converts between objects, JSON text and string maps using a Gson from GsonBuildUtils and
 * org.json; each method catches failure and hands back an empty string, null or empty map instead
 * of throwing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.vv.rootlib.utils.json.GsonBuildUtils
import org.json.JSONObject

object JsonUtils2  {
    val instance: JsonUtils2
        get() = this

    /**
     * Null input and a serialization error both give an empty string, so callers can't tell them
     * apart.
     */
    fun toJson2(`object`: Any?): String {
        if (`object` == null) {
            return ""
        }
        return try {
            GsonBuildUtils.buildGson().toJson(`object`);
        } catch (e: Exception) {
            ""
        }
    }

    fun <T> fromJsonClass(json: String?, classOfT: Class<T>): T? {
        return try {
            GsonBuildUtils.buildGson().fromJson(json,classOfT);
        } catch (e: java.lang.Exception) {
            e.printIfDebug()
            null
        }
    }

    /**
     * The TypeToken keeps generic arguments such as List<T> that a plain Class would lose.
     */
    fun <T> fromJsonType(json: String, type: TypeToken<T>): T? {
        return try {
            GsonBuildUtils.buildGson().fromJson<T>(json,type.type);
        } catch (e: java.lang.Exception) {
            e.printIfDebug()
            null
        }
    }

    fun toMap(bean: Any?, ignoreNull: Boolean = false): java.util.HashMap<String,String> {
        return if(bean == null){
            hashMapOf()
        }else{
            try {
                val json = GsonBuildUtils.toJsonString(bean,ignoreNull);
                JSONObject(json).toStringMap()
            }catch (e : Exception){
                hashMapOf()
            }
        }
    }

    fun jsonToMap(json: String): HashMap<String, String> {
        val dataMap = hashMapOf<String, String>()
        try {
            val jsonObject = JSONObject(json)
            val keys  = jsonObject.keys()
            while(keys.hasNext()) {
                val key: String = keys.next()
                // Non-string values come back as their text, so 1 becomes "1" and a nested object
                // becomes its JSON.
                dataMap[key] = jsonObject.optString(key) ?: ""
            }
        } catch (e: java.lang.Exception) {
        }
        // Invalid JSON fails in the JSONObject constructor and yields an empty map.
        return dataMap
    }

}
