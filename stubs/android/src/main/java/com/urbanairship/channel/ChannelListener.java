// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
package com.urbanairship.channel;

public interface ChannelListener {
    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);
}
