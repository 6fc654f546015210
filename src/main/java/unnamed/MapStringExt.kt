package unnamed

/** The value under key as text, or null when the map or the key is missing. */
fun Map<String, *>?.getString3(key: String): String? = this?.get(key)?.toString()
