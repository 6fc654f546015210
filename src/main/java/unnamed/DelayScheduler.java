/*
 * Declares two delay operations: resuming a cancellable continuation after a delay in
 * milliseconds, and running a block on timeout with a handle to dispose it.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
public interface DelayScheduler {

    void scheduleResumeAfterDelay(long timeMillis, @NotNull CancellableContinuation<? super Unit> continuation);

    @NotNull
    DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block);

    public static final class DefaultDelayHelper {

        /**
         * The scheduler argument is not used, and the timeout always goes to the default delay
         * from DefaultDelayProvider.
         */
        @NotNull
        public static DisposableHandle invokeOnTimeout(DelayScheduler delayScheduler,
                                                       long timeMillis, @NotNull Runnable runnable) {
            return DefaultDelayProvider.getDefaultDelay().invokeOnTimeout(timeMillis, runnable);
        }
    }

}
