// Stand-in for the Urban Airship SDK's Firebase integration (com.urbanairship.push.fcm), which no
// registry here serves. The app's Firebase service hands every message and new token to Airship
// first; with no Airship push service here, Airship takes nothing from them.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AirshipFirebaseIntegration {
    public static void processMessageSync(Context context, RemoteMessage message) {
    }

    public static void processNewToken(Context context) {
    }
}
