// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// HTTP sources sending the given User-Agent; the player opens them (see SimpleExoPlayer).
package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.Map;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final String userAgent;
    private final TransferListener listener;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return userAgent == null ? Collections.<String, String>emptyMap() : Collections.singletonMap("User-Agent", userAgent);
    }

    @Override
    public TransferListener getTransferListener() {
        return listener;
    }
}
