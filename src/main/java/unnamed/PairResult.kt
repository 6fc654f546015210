package unnamed

/** Two results of zipped requests; a side that failed is null. */
data class PairResult<A, B>(val first: A? = null, val second: B? = null)

/** Three results of zipped requests; a side that failed is null. */
data class TripleResult<A, B, C>(val first: A? = null, val second: B? = null, val third: C? = null)

/** Four results of zipped requests; a side that failed is null. */
data class QuadResult<A, B, C, D>(val first: A? = null, val second: B? = null, val third: C? = null, val fourth: D? = null)
