// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// The push behind a posted notification.
package com.urbanairship.push;

public class PushNotificationInfo {
    private final PushMessage message;

    public PushNotificationInfo(PushMessage message) {
        this.message = message;
    }

    public PushMessage getMessage() {
        return message;
    }
}
