package unnamed

/** The A/B test values the dynamic host config hands out (abtest.config), read by key. */
object DefaultValueProvider {
    private var config: Map<String, Any>? = null

    val instance: DefaultValueProvider
        get() = this

    fun setConfig(config: Map<String, Any>?) {
        this.config = config
    }

    fun getDefault(key: String, default: String): String = config?.get(key)?.toString() ?: default

    fun getDefaultValue(key: String, default: String): String = getDefault(key, default)
}
