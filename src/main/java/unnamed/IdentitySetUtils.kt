/*
 * Creates sets that compare members by reference rather than equals(), as a set view over an
 * IdentityHashMap.
 */
package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor

// Looks up ScheduledThreadPoolExecutor#setRemoveOnCancelPolicy; a missing method is ignored
private val removeOnCancelPolicyMethod = try {
    ScheduledThreadPoolExecutor::class.java
        .getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
} catch (t: Throwable) {
    null
}


/**
 * Two equal but distinct objects both stay in the set; expectedMaxSize only presizes the map.
 */
fun <E> newIdentitySet(expectedMaxSize: Int): MutableSet<E> {
    return Collections.newSetFromMap(IdentityHashMap(expectedMaxSize))
}
