/*
 * Exposes a fixed default limit of 100 and a private override, starting at -1, through a read-only
 * accessor.
 */
package unnamed

object ConfigHolder {

    private const val DEFAULT_LIMIT = 100
    private var overrideValue = -1

    val instance = Accessor()

    class Accessor {
        val defaultLimit: Int
            get() = DEFAULT_LIMIT

        val overrideValue: Int
            get() = ConfigHolder.overrideValue

    }
}
