/*
 * Mutable holder for an optional error code and message, both defaulting to null.
 */
package unnamed

data class EmailErrorInfo(var errorCode: Int? = null, var errorMessage: String? = null)
