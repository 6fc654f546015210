/*
 * Suspends the calling coroutine for the given number of milliseconds. It hands the continuation
 * to a DelayScheduler, which is the context's interceptor if that implements DelayScheduler and
 * otherwise the one from DefaultDelayProvider.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object CoroutineDelayUtils {
    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        // A zero or negative time returns at once without suspending.
        if (timeMillis <= 0) return // don't delay
        return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
            cont.context.getDispatcher().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }

    @JvmStatic
    fun CoroutineContext.getDispatcher() : DelayScheduler =
        this[ContinuationInterceptor] as? DelayScheduler ?: DefaultDelayProvider.get()
}
