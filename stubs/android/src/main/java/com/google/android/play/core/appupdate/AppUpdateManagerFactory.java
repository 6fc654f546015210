// Stand-in for Play Core's AppUpdateManagerFactory, which no registry here serves. There is no Play
// Store here to ask, so the update check fails, as it does on a device without the store.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return new Task<>(null, new IllegalStateException("Play Store is not available"));
            }
        };
    }
}
