/*
 * Records app-level metrics in a PreferenceStore. On start it stores the current app version if it
 * is higher than the saved one, and registers a listener with the ActivityMonitor that saves each
 * reported last-open time under LAST_OPEN.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.urbanairship.UAirship;

/**
 * Application scoped metrics.
 *
 */
public class ApplicationMetricsTracker extends BaseMetricsTracker {

    private static final String APP_VERSION = "com.urbanairship.application.metrics.APP_VERSION";
    private static final String LAST_OPEN = "com.urbanairship.application.metrics.LAST_OPEN";
    public final ActivityMonitor activityMonitor;
    public final PreferenceStore store;
    public final LastOpenListener lastOpenListener;

    public ApplicationMetricsTracker(@NonNull Context context, @NonNull PreferenceStore store, @NonNull ActivityMonitor activityMonitor) {
        super(context, store);

        this.store = store;
        // The listener writes through the store passed to the constructor, which is the same
        // object as this.store.
        this.lastOpenListener = new LastOpenListenerAdapter() {
            @Override
            public void onLastOpen(long time) {
                store.putLong(LAST_OPEN, time);
            }
        };

        this.activityMonitor = activityMonitor;
    }

    @Override
    public void onStart() {
        super.onStart();
        saveAppVersion();
        activityMonitor.addListener(lastOpenListener);
    }

    public final void saveAppVersion() {
        // The saved version defaults to -1, so the first start stores any non-negative version. A
        // lower version leaves the higher saved value unchanged.
        if (UAirship.getAppVersion() > getSavedAppVersion()) {
            store.putLong(APP_VERSION, UAirship.getAppVersion());
        }
    }

    public final long getSavedAppVersion() {
        return store.getLong(APP_VERSION, -1L);
    }
}
