/*
 * Implements SuspendFunction with a collect method that takes a request and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnsupportedFlowCollector implements SuspendFunction {
   @Override
   @Nullable
   public Object collect(@NotNull SuspendRequest request, @NotNull Continuation $completion) {
      throw null;
   }
}
