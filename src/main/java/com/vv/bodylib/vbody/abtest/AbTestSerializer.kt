/*
 * Gson adapter that writes an AbTest as its value string and reads one back by case-insensitive
 * match on that value.
 */
package com.vv.bodylib.vbody.abtest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AbTestSerializer : JsonSerializer<AbTest>, JsonDeserializer<AbTest> {
    override fun serialize(src: AbTest?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null source is written as an empty string.
        return JsonPrimitive(src?.value ?: "")
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AbTest {
        try {
            // A string that matches no entry, or an element that cannot be read as a string,
            // yields UN_TEST instead of an error.
            val abResult = (json?.asString ?: "")
            AbTest.values().forEach {
                if (it.value.equals(abResult, true)) {
                    return it
                }
            }
            return AbTest.UN_TEST
        } catch (e: Exception) {
            return AbTest.UN_TEST
        }
    }

}
