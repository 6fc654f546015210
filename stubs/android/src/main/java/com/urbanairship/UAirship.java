// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// The SDK's singleton; shared() is only there after Autopilot.automaticTakeOff. H (job filter)
// keeps its shrunk name.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    static volatile UAirship instance;
    private final Application application;
    private final AirshipConfigOptions options;
    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();
    private JobFilter jobFilter;

    UAirship(Application application, AirshipConfigOptions options) {
        this.application = application;
        this.options = options;
    }

    /**
     * This stub throws whenever take-off has not finished; the library's shared() throws only when
     * take-off was never started and otherwise waits for it to complete.
     */
    public static UAirship shared() {
        UAirship airship = instance;
        if (airship == null) throw new IllegalStateException("Take off must be called before shared()");
        return airship;
    }

    public static Context getApplicationContext() {
        return shared().application.getApplicationContext();
    }

    public static String getPackageName() {
        return getApplicationContext().getPackageName();
    }

    public static long getAppVersion() {
        try {
            PackageInfo info = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            return -1;
        }
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    /** Decides which background jobs may run. */
    public void H(JobFilter filter) {
        jobFilter = filter;
    }

    public interface JobFilter {
        boolean accept(Object jobInfo);
    }
}
