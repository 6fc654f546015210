/*
 * Because every override already has an empty body, a subclass needs no super calls and keeps the
 * no-op for any event it does not override.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity lifecycle callbacks that do nothing; a subclass overrides the ones it follows. */
open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * The bundle is nullable because Android passes null when the activity starts fresh rather
     * than from saved state.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
