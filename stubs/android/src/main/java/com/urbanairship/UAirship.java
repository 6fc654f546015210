// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// The SDK's singleton; shared() is only there after Autopilot.automaticTakeOff. Shrunk names
// callers use: a() shared, l() application context, w()/o() push manager, m() channel.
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

    public static UAirship shared() {
        UAirship airship = instance;
        if (airship == null) throw new IllegalStateException("Take off must be called before shared()");
        return airship;
    }

    public static UAirship a() {
        return shared();
    }

    public static Context l() {
        return shared().application.getApplicationContext();
    }

    public static String getPackageName() {
        return l().getPackageName();
    }

    public static long getAppVersion() {
        try {
            PackageInfo info = l().getPackageManager().getPackageInfo(getPackageName(), 0);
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

    public PushManager w() {
        return pushManager;
    }

    public PushManager o() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public AirshipChannel m() {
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
