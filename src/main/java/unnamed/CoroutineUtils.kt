package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Throws the job's cancellation exception when the context's job is no longer active.
 */
fun ensureJobActive(context: CoroutineContext) {
    val job = context[mt1.c0]
    if (job != null && !job.isActive) {
        throw job.g()
    }
}

/**
 * Checks that the job is still active, then lets other work on the same dispatcher run first.
 */
suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    val context = continuation.context
    ensureJobActive(context)
    // A continuation that is not a qs1 returns Unit at once, without yielding.
    val dispatched = continuation.intercepted() as? qs1<Unit>
    if (dispatched != null) {
        // When no dispatch is needed, this suspends only if ss1.i returns true. Otherwise it
        // resumes at once.
        if (!dispatched.k0.isDispatchNeeded(context)) {
            if (ss1.i(dispatched)) COROUTINE_SUSPENDED else Unit
        } else {
            dispatched.i(Unit)
            // After handing Unit to dispatched.i, this always suspends.
            COROUTINE_SUSPENDED
        }
    } else {
        Unit
    }
}
