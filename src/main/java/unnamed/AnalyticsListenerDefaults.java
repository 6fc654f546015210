/*
 * Static no-op defaults for analytics callbacks: each method takes the target AnalyticsListener,
 * the event's EventTime and that event's data. Only onFlagChanged acts, passing eventTime and flag
 * on to the listener's p method. Every other body is empty, so its arguments, nulls included, are
 * ignored and nothing is returned or thrown. The class is final and holds no state, so the calls
 * need no particular order.
 */
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/**
 * Default implementations for {@link AnalyticsListener} callbacks.
 */
public final class AnalyticsListenerDefaults {

  // Forwards the flag to the listener's own boolean callback.
  public static void onFlagChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean flag) {
    // The listener must be non-null here because p is invoked on it; this is the one method in the
    // class where a null listener throws NullPointerException.
    listener.p(eventTime, flag);
  }

  /**
   * Deprecated twin of onFlagChanged with the same parameters, but its body is empty and it does
   * not forward the flag to p.
   */
  @Deprecated
  public static void onDeprecatedFlag(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean flag) {}

  /**
   * Ignores the media item and the int passed with it; neither is checked.
   */
  public static void onMediaItem(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int value) {}

  /**
   * Metadata is accepted and dropped, and the listener is never called.
   */
  public static void onMetadata(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {}

  /**
   * Empty default for a boolean-plus-int event; onDeprecatedFlagWithValue has the same signature
   * and is also empty.
   */
  public static void onFlagWithValue(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean flag, int value) {}

  /**
   * Playback parameters are discarded without being read.
   */
  public static void onPlaybackParameters(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {}

  /**
   * Empty for an int-valued change; the value is not range-checked. onModeChanged,
   * onReasonChanged, onIdChanged, onCountChanged and onTypeChanged share this signature and differ
   * only by name.
   */
  public static void onStateChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {}

  public static void onModeChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {}

  /**
   * The ExoPlaybackException is neither rethrown nor recorded, so an error routed here is
   * swallowed.
   */
  public static void onPlayerError(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {}

  /**
   * Deprecated; takes the same arguments as onFlagWithValue and likewise does nothing.
   */
  @Deprecated
  public static void onDeprecatedFlagWithValue(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean flag, int value) {}

  public static void onReasonChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {}

  /**
   * The Surface is not stored, so passing one here keeps no reference to it.
   */
  public static void onSurface(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Surface surface) {}

  public static void onIdChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {}

  /**
   * Deprecated event whose only payload is eventTime; it does nothing, like onStarted.
   */
  @Deprecated
  public static void onDeprecatedEvent(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}

  public static void onStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}

  /**
   * Boolean no-op; onActiveChanged and onFlagSet share this signature and the empty body.
   */
  public static void onEnabledChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean flag) {}

  public static void onActiveChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean flag) {}

  /**
   * Width and height are taken as given, with no check for zero or negative sizes.
   */
  public static void onSizeChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height) {}

  public static void onCountChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {}

  /**
   * Neither track groups nor selections are inspected, so mismatched array lengths go unnoticed.
   */
  public static void onTracksChanged(
      AnalyticsListener listener,
      AnalyticsListener.EventTime eventTime,
      TrackGroupArray trackGroups,
      TrackSelectionArray trackSelections) {}

  /**
   * Empty; onMediaLoadDataDiscarded has the same parameters and likewise does nothing.
   */
  public static void onMediaLoadData(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {}

  /**
   * Decoder name and duration are ignored; onDecoderStarted has the identical signature and empty
   * body.
   */
  public static void onDecoderInitialized(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long durationMs) {}

  /**
   * DecoderCounters are not read or kept. This method, onCountersDisabled, onRendererEnabled and
   * onRendererDisabled share one signature and all do nothing.
   */
  public static void onCountersEnabled(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {}

  public static void onCountersDisabled(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {}

  /**
   * The long offset and int count are dropped.
   */
  public static void onOffsetReported(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long offset, int count) {}

  /**
   * Format is ignored; onInputFormatChanged has the same signature and is empty as well.
   */
  public static void onFormatChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {}

  /**
   * Takes width, height, rotation and a float ratio, and ignores all four.
   */
  public static void onDimensionsChanged(
      AnalyticsListener listener,
      AnalyticsListener.EventTime eventTime,
      int width,
      int height,
      int rotation,
      float ratio) {}

  public static void onDecoderStarted(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long durationMs) {}

  /**
   * The float level is not clamped or validated.
   */
  public static void onLevelChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float level) {}

  public static void onRendererEnabled(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {}

  public static void onRendererDisabled(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {}

  public static void onInputFormatChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {}

  /**
   * Its single long time value is ignored.
   */
  public static void onTimeReported(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long time) {}

  public static void onTypeChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int value) {}

  /**
   * onTransferReported and onBufferReported take identical int, long, long arguments and both do
   * nothing.
   */
  public static void onTransferReported(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int count, long first, long second) {}

  public static void onBufferReported(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int count, long first, long second) {}

  /**
   * Deprecated variant with an extra trackType int before the counters; otherwise it matches
   * onCountersEnabled and is empty.
   */
  @Deprecated
  public static void onDeprecatedCountersEnabled(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters counters) {}

  /**
   * Deprecated form of onCountersDisabled with a leading trackType; its body is empty.
   */
  @Deprecated
  public static void onDeprecatedCountersDisabled(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters counters) {}

  /**
   * Deprecated form of onDecoderInitialized with a leading trackType; its body is empty.
   */
  @Deprecated
  public static void onDeprecatedDecoderInitialized(
      AnalyticsListener listener,
      AnalyticsListener.EventTime eventTime,
      int trackType,
      String decoderName,
      long durationMs) {}

  /**
   * Deprecated form of onFormatChanged with a leading trackType; its body is empty.
   */
  @Deprecated
  public static void onDeprecatedFormatChanged(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, Format format) {}

  public static void onMediaLoadDataDiscarded(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {}

  /**
   * onLoaded, onRemoved, onRestored, onAcquired and onReleased carry only eventTime and do
   * nothing.
   */
  public static void onLoaded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}

  public static void onRemoved(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}

  public static void onRestored(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}

  public static void onAcquired(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}

  /**
   * The Exception is swallowed: nothing is rethrown or recorded.
   */
  public static void onException(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {}

  public static void onReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}

  /**
   * Count and duration are both ignored.
   */
  public static void onCountWithDuration(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int count, long durationMs) {}

  public static void onFlagSet(
      AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean flag) {}

  /**
   * Load lifecycle no-op. The canceled, completed and started variants all take LoadEventInfo and
   * MediaLoadData and ignore both.
   */
  public static void onLoadCanceled(
      AnalyticsListener listener,
      AnalyticsListener.EventTime eventTime,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {}

  public static void onLoadCompleted(
      AnalyticsListener listener,
      AnalyticsListener.EventTime eventTime,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {}

  /**
   * The IOException and the wasCanceled flag are discarded, so a load error reported through this
   * default has no effect.
   */
  public static void onLoadError(
      AnalyticsListener listener,
      AnalyticsListener.EventTime eventTime,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {}

  public static void onLoadStarted(
      AnalyticsListener listener,
      AnalyticsListener.EventTime eventTime,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {}
}
