/*
 * Adds success with a nullable response and onFailure with an error code and a nullable message.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface RequestCallback<K> extends ResultCallback<K> {
    void success(@Nullable K response);
    void onFailure(int code, @Nullable String msg);
}
