/*
 * Provides static helpers that take ExoPlayer player events for a Player.EventListener. Only
 * dispatchTimelineChanged and dispatchLoadingChanged call the listener. Every other helper accepts
 * its values and returns without touching the listener, and that includes the deprecated
 * overloads.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventDispatch {


    public static void dispatchIsPlayingChanged(Player.EventListener listener, boolean value) {
    }
    public static void dispatchPlaybackStateChanged(Player.EventListener listener, int playbackState) {
    }
    public static void dispatchPlayerStateChanged(Player.EventListener listener, boolean value, int playbackState) {
    }
    /**
     * The deprecated variant takes the same values as dispatchPlayerStateChanged and likewise
     * leaves the listener untouched.
     */
    @Deprecated
    public static void dispatchPlayerStateChangedDeprecated(Player.EventListener listener, boolean value, int playbackState) {
    }
    public static void dispatchRepeatModeChanged(Player.EventListener listener, int repeatMode) {
    }
    public static void dispatchPlayerError(Player.EventListener listener, ExoPlaybackException exoPlaybackException) {
    }
    public static void dispatchPositionDiscontinuity(Player.EventListener listener, int reason) {
    }
    @Deprecated
    public static void dispatchSeekProcessed(Player.EventListener listener) {
    }
    public static void dispatchShuffleModeChanged(Player.EventListener listener, boolean value) {
    }
    public static void dispatchPlaybackSuppressionReasonChanged(Player.EventListener listener, int reason) {
    }
    /**
     * Unlike dispatchTimelineChanged, this deprecated overload with an explicit manifest never
     * reaches the listener, so callers that need listener.J must use the three-argument form.
     */
    @Deprecated
    public static void dispatchTimelineChangedDeprecated(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
    }
    /**
     * Each call where p() returns 1 allocates a fresh Timeline.Window, and field d is the only
     * value read from it. The reason is passed through unchanged.
     */
    public static void dispatchTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
        // Field d of window 0 is passed only when timeline.p() returns 1; for any other value null
        // is passed, along with the timeline and reason.
        listener.J(timeline, timeline.p() == 1 ? timeline.n(0, new Timeline.Window()).d : null, reason);
    }
    public static void dispatchTracksChanged(Player.EventListener listener, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }
    /**
     * The deprecated loading variant does not forward anything. Only dispatchLoadingChanged calls
     * listener.f.
     */
    @Deprecated
    public static void dispatchLoadingChangedDeprecated(Player.EventListener listener, boolean value) {
    }
    /**
     * Forwards the flag unchanged to listener.f and makes no other call.
     */
    public static void dispatchLoadingChanged(Player.EventListener listener, boolean value) {
        listener.f(value);
    }

    public static void dispatchSkipSilenceChanged(Player.EventListener listener, boolean value) {
    }
    public static void dispatchMediaItemTransition(Player.EventListener listener, MediaItem mediaItem, int reason) {
    }
    public static void dispatchPlaybackParametersChanged(Player.EventListener listener, PlaybackParameters playbackParameters) {
    }
}
