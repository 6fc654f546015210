package unnamed

/** Objects as JSON text (JsonUtils2); "" for null or what cannot be written. */
object JsonSerializer2 {
    @JvmStatic fun toJson(value: Any?): String = JsonUtils2.toJson2(value)
    @JvmStatic fun serialize(value: Any?): String = JsonUtils2.toJson2(value)
    @JvmStatic fun toJsonString(value: Any?): String = JsonUtils2.toJson2(value)
}

/** The same serializer under the name other files import. */
typealias JsonSerializer = JsonSerializer2
