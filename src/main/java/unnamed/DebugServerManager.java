/*
 * Keeps one process-wide manager for a debug server that runs in CoreService. getInstance creates
 * the manager, and startService launches the service with the intent built in the constructor. The
 * service's ServerMessage events come back through EventBus to onMessageEvent, which logs each one
 * and shows a toast. getPort chooses the port shown in the start toast from the app's package
 * name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.vv.debugtool.server.CoreService;
import com.vv.debugtool.server.bean.ServerMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DebugServerManager {
    public Context context;
    public Intent serviceIntent;
    /**
     * Read without a lock in getInstance; volatile makes the fully built instance visible to other
     * threads once it is assigned.
     */
    public volatile static DebugServerManager instance;

    public DebugServerManager(Context context) {
        this.context = context;
        serviceIntent = new Intent(context, CoreService.class);
        // Registration is what routes ServerMessage events to onMessageEvent on the main thread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Double-checked locking means only the first call creates the manager, so the context passed
     * then is kept and later contexts are ignored.
     */
    public static DebugServerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugServerManager.class) {
                if (instance == null) {
                    instance = new DebugServerManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns 8888 or 9999 when the package name contains the first or the second substring
     * tested, and 5555 otherwise or when the context is null.
     */
    public int getPort() {
        if (context != null) {
            if (context.getPackageName().contains("vova")) {
                return 8888;
            } else if (context.getPackageName().contains("airyclub")) {
                return 9999;
            }
        }
        return 5555;
    }

    public void startService() {
        if (context != null && serviceIntent != null) {
            context.startService(serviceIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServerMessage eventMessage) {
        // Codes other than 1, 2 and 3 are ignored.
        switch (eventMessage.code) {
            /**
             * The Server Starded.
             */
            case 1: {
                Log.e("andServer", "onServerStart:--->" + eventMessage.obj);
                if (context != null) {
                    Toast.makeText(context, "Server Start on " + eventMessage.obj + ":" + getPort(), Toast.LENGTH_LONG).show();
                }
                break;
            }
            /**
             * The Server Stoped.
             */
            case 3: {
                Log.e("andServer", "onServerStop");
                if (context != null) {
                    Toast.makeText(context, "Server Stoped.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            /**
             * Server error.
             */
            case 2: {
                Log.e("andServer", "onServerError:--->" + eventMessage.obj);
                if (context != null) {
                    Toast.makeText(context, "Server Error:" + eventMessage.obj, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
