/*
 * Mutable holder of a share entry's name, value and string extras map. Every field is nullable and
 * public, so the getters and setters are only one way to reach them, and the setters store what
 * they are given without checks.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class ShareInfo {
    @Nullable
    public String name;
    @Nullable
    public String value;
    @Nullable
    public Map<String, String> extras;

    @Nullable
    public final Map<String, String> getExtras() {
        return extras;
    }

    public final void setExtras(@Nullable Map<String, String> extras) {
        this.extras = extras;
    }

    @Nullable
    public final String getValue() {
        return value;
    }

    public final void setValue(@Nullable String value) {
        this.value = value;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
