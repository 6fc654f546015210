/*
 * A mutable check result: whether it passed, plus its error message.
 */
package unnamed

data class ValidEntry(
    var state: Boolean,
    var errMsg: String
)
