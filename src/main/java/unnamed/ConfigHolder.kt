package unnamed

object ConfigHolder {

    private const val DEFAULT_LIMIT = 100
    /**
     * Starts at -1. Accessor only reads it and never changes it.
     */
    private var overrideValue = -1

    val instance = Accessor()

    class Accessor {
        fun getDefaultLimit(): Int {
            return DEFAULT_LIMIT
        }

        fun getOverrideValue(): Int {
            return overrideValue
        }

    }
}
