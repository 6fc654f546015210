package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * <p>A {@link CaptureStateBase state} that, once configured, calls {@link #trigger(CaptureHolder)}
 * if {@link #shouldTrigger(CaptureHolder)} holds and {@link #isPending(CaptureHolder)} does not.
 * Otherwise it sets its state to {@link Integer#MAX_VALUE} right away.</p>
 */
@RequiresApi(21)
public abstract class AbstractConditionalTrigger extends CaptureStateBase {

    public abstract boolean shouldTrigger(@NonNull CaptureHolder session);

    public abstract boolean isPending(@NonNull CaptureHolder session);

    public abstract void trigger(@NonNull CaptureHolder session);

    @Override
    public final void onConfigured(@NonNull CaptureHolder session) {
        super.onConfigured(session);

        // isPending is evaluated before shouldTrigger, so it runs on every configure, even when
        // shouldTrigger turns out false.
        boolean pending = isPending(session);
        if (shouldTrigger(session) && !pending) {
            trigger(session);
        } else {
            setState(Integer.MAX_VALUE);
        }
    }
}
