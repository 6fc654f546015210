/*
 * Forwards a suspending block to kotlinx coroutineScope and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R{
    return kotlinx.coroutines.coroutineScope(block)
}
