/*
 * Passes a coroutine's completion on to a wrapped continuation. A failure state resumes it with an
 * exception, recovered against that continuation unless the mode is 4. Any other state resumes it
 * with the state itself, in the mode given. The wrapped continuation also serves as the caller
 * stack frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.JvmField

@Suppress("IMPLICIT_CAST_TO_ANY")
internal open class ContinuationCoroutine<in T>(
        context: CoroutineContext,
        @JvmField val continuation: Continuation<T>
) : BaseCoroutine<T>(context, true), CoroutineStackFrame {

    /**
     * The cast throws if the continuation is non-null but is not a stack frame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as CoroutineStackFrame?
    final override fun getStackTraceElement(): StackTraceElement? = null
    override fun completeWithState(state: Any?, mode: Int) {
        if (state is FailureState) {
            val cause: Throwable = state.cause
            // mode 4 passes the cause on without stack trace recovery
            val exception = if (mode != 4) recoverStackTrace(cause, continuation) else cause
            continuation.resumeWithException(exception, mode)
        } else {
            continuation.resumeWithState(state, mode)
        }
    }

    override fun getDispatchMode() = 2

    final override fun isScoped(): Boolean = true
}
