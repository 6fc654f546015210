// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
package com.google.android.exoplayer2.upstream;

import java.util.List;
import java.util.Map;

public interface DataSource {
    Map<String, List<String>> getResponseHeaders();

    interface Factory {
        /** Headers to send with each request. */
        Map<String, String> getRequestHeaders();

        TransferListener getTransferListener();
    }
}
