// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// The app's keys and notification settings, set through its Builder.
package com.urbanairship;

/**
 * build() copies each Builder field into the matching public final field as it stands, so any
 * setting never made stays null, false or 0.
 */
public class AirshipConfigOptions {
    public final String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret, fcmSenderId;
    public final boolean inProduction;
    public final int notificationIcon, notificationAccentColor;

    AirshipConfigOptions(Builder b) {
        developmentAppKey = b.developmentAppKey;
        developmentAppSecret = b.developmentAppSecret;
        productionAppKey = b.productionAppKey;
        productionAppSecret = b.productionAppSecret;
        fcmSenderId = b.fcmSenderId;
        inProduction = b.inProduction;
        notificationIcon = b.notificationIcon;
        notificationAccentColor = b.notificationAccentColor;
    }

    public static class Builder {
        String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret, fcmSenderId;
        boolean inProduction;
        int notificationIcon, notificationAccentColor;

        public Builder setDevelopmentAppKey(String key) { developmentAppKey = key; return this; }

        public Builder setDevelopmentAppSecret(String secret) { developmentAppSecret = secret; return this; }

        public Builder setProductionAppKey(String key) { productionAppKey = key; return this; }

        public Builder setProductionAppSecret(String secret) { productionAppSecret = secret; return this; }

        public Builder setInProduction(boolean production) { inProduction = production; return this; }

        public Builder setNotificationIcon(int icon) { notificationIcon = icon; return this; }

        public Builder setFcmSenderId(String senderId) { fcmSenderId = senderId; return this; }

        public Builder setNotificationAccentColor(int color) { notificationAccentColor = color; return this; }

        public AirshipConfigOptions build() { return new AirshipConfigOptions(this); }
    }
}
