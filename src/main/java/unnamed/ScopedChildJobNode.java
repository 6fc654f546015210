/*
 * A JobSupport that also acts as a CompletableJob. It attaches to an optional parent when built
 * and records once whether some ancestor job reports itself as scoped.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ScopedChildJobNode extends JobSupport implements CompletableJob {

    public final boolean isScopedCoroutine;

    public ScopedChildJobNode(@Nullable CoroutineJob parent) {
        super(true);
        initParentJob(parent);

        // Must follow initParentJob, because the walk reads parentHandle, so it has to come after
        // attaching to the parent.
        isScopedCoroutine = computeScopedChain();
    }
    
    // Walks up the parent chain until a job reports itself as scoped.
    public final boolean computeScopedChain() {
        // A parentHandle that is null or not a ChildHandleNode gives false at once.
        ChildHandleNode child = parentHandle instanceof ChildHandleNode ? (ChildHandleNode) parentHandle : null;
        JobSupport job = child != null ? child.job : null;
        if (job == null) {
            return false;
        }
        
        while (!job.isScopedCoroutine()) {
            child = job.parentHandle instanceof ChildHandleNode ? (ChildHandleNode) job.parentHandle : null;
            job = child != null ? child.job : null;
            if (job == null) {
                return false;
            }
        }
        
        return true;
    }

    @Override
    public boolean isScopedCoroutine() {
        return isScopedCoroutine;
    }
    @Override
    public boolean onCancelComplete() {
        return true;
    }
}
