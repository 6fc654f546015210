package unnamed;

import com.vv.debugtool.aop.arouter.IAopService;

/**
 * Keeps the debug tool's state in the app in line with what the debug tool provider stores: the
 * AOP notification toggle is read back from it.
 */
public final class DebugToolHelper {
    public static final DebugToolHelper INSTANCE = new DebugToolHelper();
    public static final DebugToolHelper instance = INSTANCE;

    /** At start-up: the toggle stored by an earlier run applies again. */
    public void start() {
        syncAopNotifyState();
    }

    /** Without the debug tool provider nothing is stored, so the toggle reads off. */
    public void syncAopNotifyState() {
        IAopService service = (IAopService) AppUtils.INSTANCE.getProvider("/debugTool/functionCallBack");
        AopNotifyManager.INSTANCE.setNotifyEnabled(service != null && service.getData("aop_notify_state", false));
    }
}
