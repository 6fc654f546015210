/*
 * Prints a throwable's stack trace, but only when AppUtils reports it is initialized and the
 * throwable is non-null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ThrowableLogger {
   public static final void printIfDebug(@Nullable Throwable throwable) {
      if (AppUtils.isInitialized() && throwable != null) {
         throwable.printStackTrace();
      }

   }
}
