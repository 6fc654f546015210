// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// The device's Airship channel. No channel is registered here (there is no Airship server), so its
// id stays null.
package com.urbanairship.channel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipChannel {
    private final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();
    private String id;

    public void addChannelListener(ChannelListener listener) {
        listeners.add(listener);
    }

    public String getId() {
        return id;
    }
}
