/*
 * Links a parent JobSupport with a ChildJob so cancellation travels both ways: cancelling this
 * node tells the child that its parent was cancelled, and childCancelled hands a child's cause to
 * the job and returns that job's answer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildHandleNode extends CancellingJobNode<JobSupport> implements ChildHandle {

    @JvmField
    @NotNull
    public final ChildJob childJob;

    public ChildHandleNode(@NotNull JobSupport parent, @NotNull ChildJob childJob) {
        super(parent);
        this.childJob = childJob;
    }

    @Override
    public void onCancellation(@Nullable Throwable cause) {
        childJob.parentCancelled(this.job);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return this.job.onChildCancelled(cause);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChildHandle[" + childJob + ']';
    }

    @Override
    public Object invoke(Object cause) {
        onCancellation((Throwable) cause);
        return Unit.INSTANCE;
    }

}
