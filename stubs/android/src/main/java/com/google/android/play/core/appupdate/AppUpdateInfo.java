// Stand-in for Play Core's AppUpdateInfo, which no registry here serves.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** 2 means an update is available. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
