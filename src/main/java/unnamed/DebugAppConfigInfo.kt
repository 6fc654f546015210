/*
 * Immutable holder of nullable debug connection settings, printed field by field.
 */
package unnamed

data class DebugAppConfigInfo(
    val protocol: String?,
    val host: String?,
    val is_rn_debug: Boolean?
) {
    override fun toString(): String {
        return "DebugAppConfigInfo(protocol=$protocol, host=$host, is_rn_debug=$is_rn_debug)"
    }
}
