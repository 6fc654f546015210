/*
 * Deprecated through Kotlin's annotation. It registers and unregisters a load-state callback of
 * type T.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@kotlin.Deprecated(message = "不再维护")
public interface ResultCallbackRegistry<T> {
    void register(@NotNull LoadStateEntity<T> callback);
    void unregister(@NotNull LoadStateEntity<T> callback);
}
