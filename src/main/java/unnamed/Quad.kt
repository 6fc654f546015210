/*
 * Mutable holder for four values of independent types, each nullable and null by default.
 */
package unnamed

class Quad<R, T, K, L>(
    var first: R? = null,
    var second: T? = null,
    var third: K? = null,
    var fourth: L? = null
)
