package com.ixviria.android.base.third.urbanairship;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.ixviria.android.R;

import unnamed.AirshipPushListener;

public class CustomAutopilot extends Autopilot {

    @Override
    public void onAirshipReady(@NonNull UAirship uAirship) {
        // Advanced configuration (Optional)
        uAirship.getPushManager().T(true);

        // An exception here skips the remaining registrations, but it does not propagate out of
        // onAirshipReady.
        try {
            uAirship.H(jobInfo -> true);

            AirshipPushListener pushListener = new AirshipPushListener();
            uAirship.getPushManager().q(pushListener);
            uAirship.getPushManager().r(pushListener);
            uAirship.getPushManager().S(pushListener);

            uAirship.getChannel().v(pushListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        AirshipConfigOptions.b builder = new AirshipConfigOptions.b();
        builder.Y("YOUR_AIRSHIP_APP_KEY");
        builder.Z("YOUR_AIRSHIP_APP_SECRET");
        builder.l0("YOUR_AIRSHIP_APP_KEY");
        builder.m0("YOUR_AIRSHIP_APP_SECRET");
        builder.f0(true);
        builder.j0(R.mipmap.icon_logo);
        builder.e0("YOUR_FCM_SENDER_ID");
        // Same accent colour as the Firebase notifications.
        builder.h0(Color.parseColor("#FF8A00"));
        return builder.K();
    }

}
