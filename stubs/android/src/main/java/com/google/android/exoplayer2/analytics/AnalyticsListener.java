// Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry here serves.
// Player events, each with the time it happened. Shrunk names callers override: K play-when-ready
// changed, y playback state changed, a0 video size changed, X player error.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface AnalyticsListener {
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    default void K(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    default void y(EventTime eventTime, int playbackState) {
    }

    default void a0(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void X(EventTime eventTime, ExoPlaybackException error) {
    }
}
