package unnamed

/**
 * Called by the flash-sale card before it binds new data. The home page marks impressions on the
 * goods themselves (Goods.hasImpression), so this helper holds no state of its own to reset.
 */
object TrackerHelper {
    val instance: TrackerHelper
        get() = this

    fun clear() {
    }
}
