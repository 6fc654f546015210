/*
 * Passes its context and wrapped continuation to DispatchedContinuation unchanged, and only adds a
 * getDispatchMode that reports mode 3.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class ResumeModeContinuation<T> extends DispatchedContinuation<T> {

    public ResumeModeContinuation(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public int getDispatchMode() {
        return 3;
    }
}
