package unnamed

import kotlin.coroutines.Continuation

internal fun Any.simpleClassName(): String = this::class.java.simpleName

/**
 * Uses the identity hash, not hashCode(), so the value stays per-instance even when a class
 * overrides hashCode.
 */
internal val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))

//协程debug
internal fun Continuation<*>.toDebugString(): String =
    if (this is DispatchedContinuation<*>) this.toString() else try {
        "$this@${hexAddress}"
    } catch (e: Throwable) {
        // toString() itself failed, fall back to the class name and identity hash
        this::class.java.name + "@" + hexAddress
    }
