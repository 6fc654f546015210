/*
 * Plugs a module into the app lifecycle through IAppLife and IModuleConfig; each lifecycle
 * callback only writes a log line.
 */
package com.snowplowanalytics.snowplow.tracker;

import android.app.Application;
import android.content.Context;

import com.vv.rootlib.module.IAppLife;
import com.vv.rootlib.module.IModuleConfig;
import com.vv.rootlib.utils.L;

public class SPApplication implements IAppLife, IModuleConfig {
    @Override
    public void attachBaseContext(Context base) {
        L.e("------","SPApplication attachBaseContext");
    }

    @Override
    public void onCreate(Application application) {
        L.e("------","SPApplication onCreate");
    }

    @Override
    public void onTerminate(Application application) {
        L.e("------","SPApplication onTerminate");
    }

    @Override
    public Application.ActivityLifecycleCallbacks injectActivityLifecycle(Context context) {
        // No activity lifecycle callbacks are supplied.
        return null;
    }

    @Override
    public IAppLife injectAppLifecycle(Context context) {
        // Returns itself as the app lifecycle handler, so the three logging methods above are the
        // ones called.
        return this;
    }
}
