/*
 * Provides static helpers for a track selection. onEnabled does nothing, and shouldCancelChunkLoad
 * always returns false, so no chunk load is cancelled through it.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

public final class TrackSelectionHelper {
    public static void onEnabled(TrackSelection trackSelection) {
    }
    public static boolean shouldCancelChunkLoad(TrackSelection trackSelection, long time, Chunk chunk, List list) {
        return false;
    }
}
