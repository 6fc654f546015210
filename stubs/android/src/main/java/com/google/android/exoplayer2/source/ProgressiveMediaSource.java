// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// A single media file read progressively from its URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Map;

public final class ProgressiveMediaSource implements MediaSource {
    private final Uri uri;
    private final Map<String, String> headers;

    private ProgressiveMediaSource(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return headers;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem item) {
            // Only records the item's URI and the factory's headers; ExoPlayer's source opens data
            // sources from the factory to load the media.
            return new ProgressiveMediaSource(item.uri, dataSourceFactory.getRequestHeaders());
        }
    }
}
