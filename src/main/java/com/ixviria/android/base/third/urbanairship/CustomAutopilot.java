/*
 * Configures the Airship SDK when it starts through Autopilot. createAirshipConfigOptions supplies
 * app credentials, production mode, the FCM sender id, and the same notification icon and accent
 * color used for the Firebase notifications. Once Airship is ready, user notifications are
 * enabled. A single AirshipPushListener instance is then registered as push, token, notification
 * and channel listener.
 */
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
        uAirship.getPushManager().setUserNotificationsEnabled(true);

        // If any call in this block throws, the listeners after it are not registered and the
        // stack trace is printed. Notifications stay enabled because that call sits outside the
        // try.
        try {
            uAirship.H(jobInfo -> true);

            AirshipPushListener pushListener = new AirshipPushListener();
            uAirship.getPushManager().addPushListener(pushListener);
            uAirship.getPushManager().addPushTokenListener(pushListener);
            uAirship.getPushManager().setNotificationListener(pushListener);

            uAirship.getChannel().addChannelListener(pushListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        AirshipConfigOptions.Builder builder = new AirshipConfigOptions.Builder();
        builder.setDevelopmentAppKey("YOUR_AIRSHIP_APP_KEY");
        builder.setDevelopmentAppSecret("YOUR_AIRSHIP_APP_SECRET");
        builder.setProductionAppKey("YOUR_AIRSHIP_APP_KEY");
        builder.setProductionAppSecret("YOUR_AIRSHIP_APP_SECRET");
        // With inProduction set to true, the production key and secret are the pair Airship uses.
        builder.setInProduction(true);
        builder.setNotificationIcon(R.mipmap.icon_logo);
        builder.setFcmSenderId("YOUR_FCM_SENDER_ID");
        builder.setNotificationAccentColor(Color.parseColor("#FF8A00"));
        return builder.build();
    }

}
