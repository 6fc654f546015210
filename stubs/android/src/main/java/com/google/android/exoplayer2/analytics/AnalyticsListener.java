// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// Player events, each with the time it happened.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface AnalyticsListener {
    /**
     * Holds only two times, unlike ExoPlayer's EventTime, which also carries the timeline, window
     * and media period.
     */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    default void onPlaybackStateChanged(EventTime eventTime, int playbackState) {
    }

    default void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
    }
}
