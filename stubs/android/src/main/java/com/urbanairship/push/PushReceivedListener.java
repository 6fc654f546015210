// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
package com.urbanairship.push;

public interface PushReceivedListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
