// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
package com.urbanairship.push;

public interface NotificationEventListener {
    void onNotificationPosted(PushNotificationInfo notification);

    boolean onNotificationOpened(PushNotificationInfo notification);

    boolean onNotificationForegroundAction(PushNotificationInfo notification, NotificationActionInfo action);

    void onNotificationBackgroundAction(PushNotificationInfo notification, NotificationActionInfo action);

    void onNotificationDismissed(PushNotificationInfo notification);
}
