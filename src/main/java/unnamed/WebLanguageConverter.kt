package unnamed

/**
 * The home navigation bundled for a web language code: the JSON of the asset
 * index_navigation/<language>.json, or null when the app carries none for it.
 */
object WebLanguageConverter {
    fun convert(language: String): String? = try {
        AppUtils.getApplication().assets.open("index_navigation/$language.json").use { it.readBytes() }.toString(Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
