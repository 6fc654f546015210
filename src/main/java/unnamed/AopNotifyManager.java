/*
 * Keeps a process-wide on/off flag for the AOP notification window, toggled by a hidden gesture:
 * countLaunch must run three times and onTap at least twice inside one 60-second window that the
 * first countLaunch opens. All gesture counters are static fields shared with ResetTask, which
 * clears them when the timer fires; a successful toggle clears them as well. The enabled flag is
 * reloaded from the IAopService provider on each countLaunch and written back through
 * saveNotifyState, which also asks DebugToolHelper to sync.
 */
package unnamed;

import com.vv.debugtool.aop.arouter.IAopService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * AOP messages display and hide.
 */
public final class AopNotifyManager {
    /**
     * Shared instance that ResetTask passes to the static setters.
     */
    public static final AopNotifyManager INSTANCE = new AopNotifyManager();

    public static Timer resetTimer;
    public static TimerTask resetTask;
    /**
     * Number of countLaunch calls in the current window; while it is 0 no window is open, so the
     * next countLaunch starts a new timer.
     */
    public static int clickCount = 0;
    public static boolean armed = false;
    public static int tapCount = 0;
    public static boolean triggered = false;
    public static boolean notifyEnabled = false;

    public boolean getNotifyEnabled() {
        return notifyEnabled;
    }

    public final void saveNotifyState(boolean value) {
        // Without a provider the value is not persisted, but DebugToolHelper is still told to
        // sync.
        IAopService iAopService = (IAopService) AppUtils.INSTANCE.getProvider("/debugTool/functionCallBack");
        if (iAopService != null) {
            iAopService.saveData("aop_notify_state", value);
        }
        DebugToolHelper.INSTANCE.syncAopNotifyState();
    }

    public final void countLaunch() {
        IAopService iAopService = (IAopService) AppUtils.INSTANCE.getProvider("/debugTool/functionCallBack");
        // Reloads the persisted flag so the in-memory value follows storage; it falls back to
        // false when no provider is registered.
        setNotifyEnabled(iAopService != null ? iAopService.getData("aop_notify_state", false) : false);
        try {
            // 首次计数时启动定时器，60 秒后重置所有计数
            if (clickCount == 0) {
                armed = false;
                tapCount = 0;
                triggered = false;
                startResetTimer();
            }
            // Example: the third call in a window makes count 3, which arms the gesture.
            int count = clickCount + 1;
            clickCount = count;
            if (count >= 3) {
                armed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onTap() {
        try {
            int count = tapCount + 1;
            tapCount = count;
            if (count >= 2) {
                triggered = true;
            }
            // Example: after three launches, two taps toggle the window. Taps made before arming
            // leave tapCount at 2 or more and triggered true, so the first tap after arming
            // toggles at once.
            if (triggered && armed) {
                setNotifyEnabled(!getNotifyEnabled());
                // The toggled value is persisted before the window is shown or hidden.
                saveNotifyState(getNotifyEnabled());
                if (getNotifyEnabled()) {
                    AopNotifyWindow.show();
                } else {
                    AopNotifyWindow.hide();
                }
                // Clearing the counters means another toggle needs a full new gesture.
                clickCount = 0;
                armed = false;
                tapCount = 0;
                triggered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNotifyEnabled(boolean value) {
        notifyEnabled = value;
    }

    /**
     * Persists true and shows the window. notifyEnabled itself is only brought in line at the next
     * countLaunch reload.
     */
    public final void enableAndShow() {
        saveNotifyState(true);
        AopNotifyWindow.show();
    }

    /**
     * Each window gets its own Timer whose single task fires once after 60000 ms.
     */
    public final void startResetTimer() {
        resetTimer = new Timer();
        ResetTask task = new ResetTask();
        resetTask = task;
        Timer timer = resetTimer;
        if (timer != null) {
            timer.schedule(task, 60000);
        }
    }

    /**
     * Static setters used by ResetTask; the instance argument is not read.
     */
    public static final void setClickCount(AopNotifyManager aopNotifyManager, int count) {
        clickCount = count;
    }

    public static final void setArmed(AopNotifyManager aopNotifyManager, boolean value) {
        armed = value;
    }

    public static final void setTapCount(AopNotifyManager aopNotifyManager, int count) {
        tapCount = count;
    }

    public static final void setTriggered(AopNotifyManager aopNotifyManager, boolean value) {
        triggered = value;
    }
}
