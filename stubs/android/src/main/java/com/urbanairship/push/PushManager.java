// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// Holds the push settings and listeners. There is no push service here, so nothing arrives on its
// own. c (push enabled) keeps its shrunk name.
package com.urbanairship.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {
    private final List<PushReceivedListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenUpdateListener> tokenListeners = new CopyOnWriteArrayList<>();
    private NotificationEventListener notificationListener;
    private boolean userNotificationsEnabled;
    private boolean pushEnabled = true;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void c(boolean enabled) {
        pushEnabled = enabled;
    }

    public void addPushListener(PushReceivedListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(PushTokenUpdateListener listener) {
        tokenListeners.add(listener);
    }

    public void setNotificationListener(NotificationEventListener listener) {
        notificationListener = listener;
    }
}
