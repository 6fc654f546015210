// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
package com.urbanairship.push;

public interface PushTokenUpdateListener {
    void onPushTokenUpdated(String token);
}
