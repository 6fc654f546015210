/*
 * Passes each message delivered to this handler on to the wrapped target's handleMessage and
 * discards any BadTokenException or IllegalStateException it throws; other exceptions still
 * propagate. The default Handler constructor binds this wrapper to the looper of the thread that
 * creates it, and the target's handleMessage runs on that looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Handler包装类，用于在BadTokenException或IllegalStateException发生时防止Crash。
 */
public final class SafeHandler extends Handler {

    public Handler target;

    public SafeHandler(Handler target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            target.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException ignored) {

        }
    }
}
