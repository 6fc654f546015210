/*
 * Holds a key with its original and current value, read through getKey and getCurrentValue.
 * Equality and hash use all three fields, so two entries with the same key but different current
 * values are distinct.
 */
package unnamed

class DebugAbTestInfo(
    private val key: String,
    private val originalValue: String,
    private var currentValue: String
) {
    fun getCurrentValue(): String = currentValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DebugAbTestInfo
                && key == other.key
                && originalValue == other.originalValue
                && currentValue == other.currentValue
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + originalValue.hashCode()
        result = 31 * result + currentValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "DebugAbTestInfo(ab_key=$key, ab_original_value=$originalValue, ab_current_value=$currentValue)"
    }

    fun getKey(): String = key
}
