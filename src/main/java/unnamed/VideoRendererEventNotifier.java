/*
 * Static entry points, one per VideoRendererEventListener event, each taking the listener and that
 * event's data. Every body is empty: the listener is never called or dereferenced, so null is
 * accepted, and no argument is checked or stored. Calls have no effect and return nothing.
 */
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * No-op handlers for {@link VideoRendererEventListener} events.
 */
public final class VideoRendererEventNotifier {

  /**
   * Width, height, rotation and aspect ratio are accepted in any range, including zero or negative
   * values, since none of them is read.
   */
  public static void notifyVideoSizeChanged(VideoRendererEventListener videoRendererEventListener,
      int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
  }

  public static void notifyInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
  }

  public static void notifyDroppedFrameStats(VideoRendererEventListener videoRendererEventListener,
      long droppedFrames, int elapsedMs) {
  }

  public static void notifyDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters counters) {
  }

  public static void notifyEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters counters) {
  }

  public static void notifyDecoderInitialized(
      VideoRendererEventListener videoRendererEventListener, String decoderName, long initializedTimestampMs,
      long initializationDurationMs) {
  }

  public static void notifyRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Surface surface) {
  }

  public static void notifyDroppedFrames(VideoRendererEventListener videoRendererEventListener, int droppedFrames, long elapsedMs) {
  }
}
