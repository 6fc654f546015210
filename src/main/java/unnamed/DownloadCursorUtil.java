/*
 * Steps an ExoPlayer download cursor one row forward and returns false when there is no next row.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class DownloadCursorUtil {
   public static boolean advance(DownloadCursor cursor) {
      return cursor.moveToPosition(cursor.getPosition() + 1);
   }
}
