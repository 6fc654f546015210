package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * The answer of a request: success with its data (which may be null), or onFailure with a code
 * and a message.
 */
public interface ResultCallback<K> {
    void success(@Nullable K data);

    void onFailure(int code, @Nullable String msg);
}
