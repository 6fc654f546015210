/*
 * Holds an array of suspend functions and a two-argument transform in public fields, behind a
 * SuspendFunction whose collect takes a request and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombinedFlow implements SuspendFunction {
   public SuspendFunction[] flows;
   public Function2 transform;

   @Override
   @Nullable
   public Object collect(@NotNull SuspendRequest request, @NotNull Continuation $completion) {
      throw null;
   }
}
