/*
 * Static entry points for six media-source events, each taking a MediaSourceEventListener with a
 * window index and a media period id. Load started, completed and canceled share one signature,
 * with LoadEventInfo and MediaLoadData. Load error takes the same plus two more arguments.
 * Upstream discard and downstream format change take only MediaLoadData beyond the window and
 * period.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

/**
 * Final, with no fields and only static methods, so calls share no state.
 */
public final class MediaSourceEventDispatcher {

  public static void notifyLoadStarted(MediaSourceEventListener listener, final int windowIndex,
      final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo,
      final MediaLoadData mediaLoadData) {
  }

  public static void notifyLoadCompleted(MediaSourceEventListener listener, final int windowIndex,
      final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo,
      final MediaLoadData mediaLoadData) {
  }

  public static void notifyLoadCanceled(MediaSourceEventListener listener, final int windowIndex,
      final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo,
      final MediaLoadData mediaLoadData) {
  }

  /**
   * Beyond the load details, the error variant carries the IOException and a flag for whether the
   * load was canceled.
   */
  public static void notifyLoadError(MediaSourceEventListener listener, final int windowIndex,
      final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo,
      final MediaLoadData mediaLoadData, final IOException error, final boolean wasCanceled) {
  }

  /**
   * Like the downstream format change below, this variant takes no LoadEventInfo.
   */
  public static void notifyUpstreamDiscarded(MediaSourceEventListener listener,
      final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId,
      final MediaLoadData mediaLoadData) {
  }

  public static void notifyDownstreamFormatChanged(MediaSourceEventListener listener,
      final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId,
      final MediaLoadData mediaLoadData) {
  }

}
