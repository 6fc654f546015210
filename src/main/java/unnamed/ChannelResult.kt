package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Holds either a value received from a channel or a [Closed] marker carrying the close cause.
 */
@InternalCoroutinesApi
@JvmInline
public value class ChannelResult<out T>
/**
 * holder is either a received value of T, which may be null, or a Closed marker. isClosed tells
 * them apart.
 */
@PublishedApi
internal constructor(
    private val holder: Any?
) {
    /**
     * Returns `true` if this instance represents a closed channel.
     */
    public val isClosed: Boolean get() = holder is Closed

    /**
     * Returns the received value, or throws [IllegalStateException] if the channel was closed.
     */
    @Suppress("UNCHECKED_CAST")
    public val value: T
        get() = if (holder is Closed) error("Channel was closed") else holder as T

    /**
     * Returns the close cause, or throws [IllegalStateException] if the channel was not closed.
     */
    public val closeCause: Throwable?
        get() = if (holder is Closed) holder.cause else error("Channel was not closed")

    @PublishedApi
    internal class Closed(
        @JvmField
        val cause: Throwable?
    ) {
        // Two markers with equal causes are equal, including two with a null cause, so results
        // wrapping them compare equal.
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        // A null cause hashes to 0, which keeps hashCode consistent with equals.
        override fun hashCode(): Int = cause?.hashCode() ?: 0
        override fun toString(): String = "Closed($cause)"
    }

    public companion object

    /**
     * A received null prints as "Value(null)", which stays distinct from "Closed(null)".
     */
    override fun toString(): String = when (holder) {
        is Closed -> holder.toString()
        else -> "Value($holder)"
    }
}
