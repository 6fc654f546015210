package com.vv.rootlib.utils.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's one Gson (for Retrofit and the caches) and the JSON helpers around it. The shared Gson
 * leaves null fields out of what it writes.
 */
object GsonBuildUtils {
    @JvmField
    val instance: GsonBuildUtils = this

    @JvmStatic
    val gson: Gson = buildGson()

    @JvmName("gsonInstance")
    fun getGson(): Gson = gson

    fun createGsonBuilder(): GsonBuilder = GsonBuilder().disableHtmlEscaping()

    fun buildGson(): Gson = createGsonBuilder().create()

    fun toJson(obj: Any?): String = gson.toJson(obj)

    fun toJson(obj: Any?, serializeNulls: Boolean): String =
        if (serializeNulls) createGsonBuilder().serializeNulls().create().toJson(obj) else toJson(obj)

    fun toJsonString(obj: Any?, ignoreNull: Boolean): String = toJson(obj, !ignoreNull)

    fun <T> fromJson(json: String?, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)

    fun mapStringToJson(map: Map<String, Any?>?): String = toJson(map)
}
