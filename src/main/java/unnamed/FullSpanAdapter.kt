package unnamed

/** An adapter that tells which positions take the full width of a staggered grid. */
interface FullSpanAdapter {
    fun isFullSpan(position: Int): Boolean
}
