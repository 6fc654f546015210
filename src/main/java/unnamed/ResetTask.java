/*
 * TimerTask scheduled by AopNotifyManager.startResetTimer. When it fires after 60 seconds it
 * clears both counts and both flags through the static setters, closing the gesture window so the
 * next countLaunch opens a new one.
 */
package unnamed;

import java.util.TimerTask;

public final class ResetTask extends TimerTask {
    @Override
    public void run() {
        AopNotifyManager.setClickCount(AopNotifyManager.INSTANCE, 0);
        AopNotifyManager.setArmed(AopNotifyManager.INSTANCE, false);
        AopNotifyManager.setTapCount(AopNotifyManager.INSTANCE, 0);
        AopNotifyManager.setTriggered(AopNotifyManager.INSTANCE, false);
    }
}
