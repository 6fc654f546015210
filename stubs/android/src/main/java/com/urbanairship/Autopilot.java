// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// automaticTakeOff starts Airship with the Autopilot class named in the manifest's
// com.urbanairship.autopilot meta-data, as the SDK's own start-up does.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Autopilot {
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Application application) {
        if (UAirship.instance != null) return;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (name == null) return;
            Autopilot autopilot = (Autopilot) Class.forName(name).newInstance();
            UAirship airship = new UAirship(application, autopilot.createAirshipConfigOptions(application));
            UAirship.instance = airship;
            autopilot.onAirshipReady(airship);
        } catch (Exception e) {
            throw new IllegalStateException("Airship take-off failed", e);
        }
    }

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
