/*
 * Fixed ActiveState whose active flag is set once at construction; it never holds a node list, so
 * getSnapshot always returns null, and toString reads Empty{Active} or Empty{New}.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyState implements ActiveState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    @NotNull
    public String toString() {
        return "Empty{" + (this.isActive() ? "Active" : "New") + '}';
    }

    @Override
    @Nullable
    public ActiveNodeList getSnapshot() {
        return null;
    }
}
