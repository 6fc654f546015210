/*
 * Mutable holder for three nullable values of independent types, all null by default.
 */
package unnamed

class ThreeTuple<R, T, K>(
    var first: R? = null, var second: T? = null, var third: K? = null
)
