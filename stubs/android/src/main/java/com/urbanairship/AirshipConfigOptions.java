// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// The app's keys and notification settings; builder b keeps the shrunk setter names callers use.
package com.urbanairship;

public class AirshipConfigOptions {
    public final String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret, fcmSenderId;
    public final boolean inProduction;
    public final int notificationIcon, notificationAccentColor;

    AirshipConfigOptions(b b) {
        developmentAppKey = b.developmentAppKey;
        developmentAppSecret = b.developmentAppSecret;
        productionAppKey = b.productionAppKey;
        productionAppSecret = b.productionAppSecret;
        fcmSenderId = b.fcmSenderId;
        inProduction = b.inProduction;
        notificationIcon = b.notificationIcon;
        notificationAccentColor = b.notificationAccentColor;
    }

    public static class b {
        String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret, fcmSenderId;
        boolean inProduction;
        int notificationIcon, notificationAccentColor;

        public b Y(String key) { developmentAppKey = key; return this; }

        public b Z(String secret) { developmentAppSecret = secret; return this; }

        public b l0(String key) { productionAppKey = key; return this; }

        public b m0(String secret) { productionAppSecret = secret; return this; }

        public b f0(boolean production) { inProduction = production; return this; }

        public b j0(int icon) { notificationIcon = icon; return this; }

        public b e0(String senderId) { fcmSenderId = senderId; return this; }

        public b h0(int color) { notificationAccentColor = color; return this; }

        public AirshipConfigOptions K() { return new AirshipConfigOptions(this); }
    }
}
